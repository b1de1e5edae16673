/*
 * Fills a PDF template's fields from a name-to-value map, sets print-only and a barcode, renders
 * the document to a byte array in memory, then writes those bytes to a file.
 */
import es.indra.util.pdf.PDFDocumentTemplate;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class TestPDFPlantilla{
	public static void main(String[] args) throws Exception{
		
		System.out.println("Inicio formateo...");
		
		HashMap datos = new HashMap();
		datos.put("CAMPO1","VALOR1");
		datos.put("CAMPO2","VALOR2");
		
		PDFDocumentTemplate pdf = new PDFDocumentTemplate("/tmp/plantilla.pdf");
		pdf.establecerSoloImpresion();
		pdf.establecerBarCode(1,"Codigo a codificar",400,800);
		pdf.ponerValor(datos);
		
		byte[] content = pdf.guardarEnMemoria();

		FileOutputStream fos = new FileOutputStream("/tmp/resultado.pdf");

		ByteArrayInputStream bis = new ByteArrayInputStream(content);

		copy(bis, fos);

		bis.close();
		fos.close();
		
		System.out.println("fin formateo: /tmp/resultado.pdf");
	}
	/**
	 * Copies in 4096-byte chunks until read returns -1 and returns the byte total; a 10000-byte
	 * array takes reads of 4096, 4096 and 1808.
	 */
	private static int copy(InputStream input, OutputStream output) throws IOException {
		final byte[] buffer = new byte[4096];
		int count = 0;
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
}
