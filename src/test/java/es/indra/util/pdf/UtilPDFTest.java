/*
 * Builds a five-page sample PDF with a text field, then checks page extraction and template
 * filling against it.
 */
package es.indra.util.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import org.junit.Test;

public class UtilPDFTest {
	private static String pdf() throws Exception {
		Document document = new Document();
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("target/source.pdf"));
		document.open();
		for (int i = 1; i <= 5; i++) {
			// On the still-empty first page newPage does nothing, so the loop yields exactly five
			// pages, p1 to p5.
			document.newPage();
			document.add(new Paragraph("p" + i));
		}
		writer.addAnnotation(new TextField(writer, document.getPageSize(), "CAMPO1").getTextField());
		document.close();
		return "target/source.pdf";
	}

	@Test
	public void extractsPagesInOrder() throws Exception {
		String extract = "target/extract.pdf";
		UtilPDF.extractPages(new FileOutputStream(extract), new FileInputStream(pdf()), new int[] { 1, 4 });
		assertEquals(2, UtilPDF.getNumberOfPages(new FileInputStream(extract)));
		// The text is stored as the string operand "(p4)", and page 2 of the extract is source
		// page 4.
		assertTrue(new String(new PdfReader(extract).getPageContent(2)).contains("(p4)"));
	}

	@Test
	public void fillsPrintOnlyTemplateWithBarcode() throws Exception {
		PDFDocumentTemplate plantilla = new PDFDocumentTemplate(pdf());
		plantilla.establecerSoloImpresion();
		plantilla.establecerBarCode(1, "a b", 400, 800);
		plantilla.ponerValor(Collections.singletonMap("CAMPO1", "VALOR1"));
		PdfReader reader = new PdfReader(plantilla.guardarEnMemoria());
		assertEquals("VALOR1", reader.getAcroFields().getField("CAMPO1"));
		// The mask keeps only the permission bits and drops the reserved bits. The result
		// therefore equals ALLOW_PRINTING only when printing alone is granted.
		assertEquals(PdfWriter.ALLOW_PRINTING, reader.getPermissions() & 0xF3C);
		// "Do" is the operator that paints an XObject, which shows that the barcode template was
		// placed on page 1.
		assertTrue(new String(reader.getPageContent(1)).contains(" Do"));
	}
}
