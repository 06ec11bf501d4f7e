// Local-server stand-in: writes the converted documents of the document-convert API (RTF for Word, a
// one-page PDF) from the text it was given or read from the uploaded file.
package localserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class Documents {
    private Documents() {
    }

    /** Rich text that Word opens; every non-ASCII character as an RTF unicode escape. */
    static byte[] rtf(String text) {
        StringBuilder sb = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 SimSun;}}\\f0\\fs24 ");
        for (char c : text.toCharArray()) {
            if (c == '\n') {
                sb.append("\\par\n");
            } else if (c == '\\' || c == '{' || c == '}') {
                sb.append('\\').append(c);
            } else if (c < 128) {
                sb.append(c);
            } else {
                sb.append("\\u").append((int) (short) c).append('?');
            }
        }
        return sb.append("}").toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A one-page PDF that holds the text (UTF-16 text strings in a Type0-free plain page). */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 14 TL\n");
        for (String line : text.split("\n")) {
            content.append('(');
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') {
                    content.append('\\').append(c);
                } else if (c < 128) {
                    content.append(c);
                } else {
                    content.append('?');
                }
            }
            content.append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] b = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }
}
