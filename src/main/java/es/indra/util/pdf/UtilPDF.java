/*
 * Copies chosen pages of a PDF into a new document written to a stream, and counts the pages of a
 * PDF.
 */
package es.indra.util.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

import java.io.InputStream;
import java.io.OutputStream;

public class UtilPDF {
	public static void extractPages(OutputStream out, InputStream in, int[] pages) throws Exception {
		PdfReader reader = new PdfReader(in);
		Document document = new Document();
		PdfCopy copy = new PdfCopy(document, out);
		document.open();
		for (int page : pages) {
			// Pages are 1-based and copied in array order, so {1, 1} gives two copies of page 1.
			copy.addPage(copy.getImportedPage(reader, page));
		}
		document.close();
	}

	public static int getNumberOfPages(InputStream in) throws Exception {
		return new PdfReader(in).getNumberOfPages();
	}
}
