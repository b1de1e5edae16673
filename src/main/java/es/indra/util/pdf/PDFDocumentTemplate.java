/*
 * Fills a PDF template that is read from a path, and returns the finished file as bytes. All
 * changes go through one PdfStamper that writes into an in-memory buffer. Callers may restrict the
 * file to printing, stamp barcodes and set form fields, in any order. They must call
 * guardarEnMemoria last, because closing the stamper is what writes the result.
 */
package es.indra.util.pdf;

import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class PDFDocumentTemplate {
	private ByteArrayOutputStream salida = new ByteArrayOutputStream();
	private PdfStamper stamper;

	public PDFDocumentTemplate(String path) throws Exception {
		stamper = new PdfStamper(new PdfReader(path), salida);
	}

	public void establecerSoloImpresion() throws Exception {
		// Both passwords are null, so the file opens without a password while its permissions
		// allow only printing. The true flag selects 128-bit encryption.
		stamper.setEncryption(true, null, null, PdfWriter.ALLOW_PRINTING);
	}

	public void establecerBarCode(int page, String code, float x, float y) {
		Barcode128 barcode = new Barcode128();
		barcode.setCode(code);
		// The barcode template is drawn over the page content at x, y in points, measured from the
		// page's lower-left corner.
		stamper.getOverContent(page).addTemplate(barcode.createTemplateWithBarcode(stamper.getOverContent(page), null, null), x, y);
	}

	public void ponerValor(Map values) throws Exception {
		for (Object key : values.keySet()) {
			// A key or value that is not a String throws ClassCastException. A name with no
			// matching field is skipped without error.
			stamper.getAcroFields().setField((String) key, (String) values.get(key));
		}
	}

	public byte[] guardarEnMemoria() throws Exception {
		// Closing the stamper finishes the document into salida, so no edit may follow this call.
		stamper.close();
		return salida.toByteArray();
	}
}
