/*
 * Checks what fileService.openFile serves for stored files. Each case stores bytes through the
 * inherited store helper, reads them back by the stored file's id and compares the result with the
 * expected text or bytes. An XML file whose KodFormularza has kodSystemowy FA (2) or FA (1) is
 * expected back with an xml-stylesheet instruction inserted just before the Faktura root. Other
 * content, and the same invoice under a non-XML name, must come back byte for byte. One case
 * creates a file under the plusworkflow.home folder and deletes it in a finally block.
 */
package com.valdador.plugin.plusksef.document.hook;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valdador.plugin.plusksef.HostTestSupport;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.util.StreamUtils;

class KSeFInvoiceHookTest extends HostTestSupport {

    /**
     * Minimal invoice: an XML declaration ending in LF, the namespaced Faktura root and a header
     * whose kodSystemowy FA (2) is expected to select ksef/v2. The version-one case is built by
     * replacing that attribute value.
     */
    private static final String INVOICE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Faktura xmlns=\"http://crd.gov.pl/wzor/2023/06/29/12648/\">"
            + "<Naglowek><KodFormularza kodSystemowy=\"FA (2)\" wersjaSchemy=\"1-0E\">FA</KodFormularza></Naglowek></Faktura>";

    private String open(String fileName, byte[] content) throws Exception {
        return new String(openBytes(fileName, content), StandardCharsets.UTF_8);
    }

    private byte[] openBytes(String fileName, byte[] content) throws Exception {
        return StreamUtils.copyToByteArray(fileService.openFile(store(fileName, content).getFile().getId()));
    }

    private static String styled(String href, String invoice) {
        // Only the opening tag matches "<Faktura" ("</Faktura" does not), so the instruction and a
        // CRLF land right after the declaration's LF. For example, href ksef/v2/styl.xsl gives
        // ...?>\n<?xml-stylesheet type="text/xsl" href="ksef/v2/styl.xsl"?>\r\n<Faktura xmlns=...
        return invoice.replace("<Faktura", "<?xml-stylesheet type=\"text/xsl\" href=\"" + href + "\"?>\r\n<Faktura");
    }

    @Test
    void servesAnInvoiceWithItsStylesheet() throws Exception {
        assertEquals(styled("ksef/v2/styl.xsl", INVOICE), open("faktura.xml", INVOICE.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void versionOneCustomStylesheetAndByteOrderMark() throws Exception {
        String v1 = INVOICE.replace("FA (2)", "FA (1)");
        // The byte order mark is added to the stored bytes only, and the expected string has none,
        // so the served output must drop it. FA (1) must point at ksef/v1.
        assertEquals(styled("ksef/v1/styl.xsl", v1), open("v1.xml", ("\uFEFF" + v1).getBytes(StandardCharsets.UTF_8)));
        // With styl.xsl present under files/ksef_custom in plusworkflow.home, the same v2 invoice
        // is expected to point at ksef_custom/v2/styl.xsl instead.
        Path custom = Paths.get(System.getProperty("plusworkflow.home"), "files/ksef_custom/styl.xsl");
        Files.createDirectories(custom.getParent());
        Files.writeString(custom, "<xsl/>");
        try {
            assertEquals(styled("ksef_custom/v2/styl.xsl", INVOICE), open("custom.xml", INVOICE.getBytes(StandardCharsets.UTF_8)));
        } finally {
            // Runs even when the assertion fails, so the custom file cannot change what later
            // tests expect.
            Files.delete(custom);
        }
    }

    @Test
    void otherFilesAreServedUnchanged() throws Exception {
        // A Faktura root without KodFormularza, led by a byte order mark, must be served unchanged
        // with the mark kept.
        byte[] otherXml = "\uFEFF<?xml version=\"1.0\"?><Faktura><Inne/></Faktura>".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(otherXml, openBytes("other.xml", otherXml));
        byte[] invoiceAsText = INVOICE.getBytes(StandardCharsets.UTF_8);
        // The same invoice bytes under a .txt name are also served unchanged, so the file name
        // takes part in the choice, not only the content.
        assertArrayEquals(invoiceAsText, openBytes("faktura.txt", invoiceAsText));
    }
}
