/*
 * Copies selected pages of a PDF file into a new PDF file through UtilPDF, then prints the page
 * count of the source and of the result.
 */
import es.indra.util.pdf.UtilPDF;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class TestExtractPages {
	public static void main(String[] args) throws Exception {
		FileOutputStream fos = new FileOutputStream("/testExtract.pdf");

		FileInputStream fis = new FileInputStream("/interinos.pdf");

		int[] pages = { 1, 4 };
		UtilPDF.extractPages(fos, fis, pages);

		fis.close();
		fos.close();

		System.out.println(UtilPDF.getNumberOfPages(new FileInputStream("/interinos.pdf")));
		// Reads back the file written above, after its stream was closed.
		System.out.println(UtilPDF.getNumberOfPages(new FileInputStream("/testExtract.pdf")));

	}
}
