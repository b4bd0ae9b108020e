/*
 * Tests LoadInvoiceInfoFromXml and the InvoiceService model behind it, using the fa2-invoice.xml
 * resource stored in the archive. A load reads the file by id and schema version and writes values
 * into the given variables by key. It fills the ContextVariables with the model's entries and
 * evaluates the function calls into fnVariables; the test function reading the context shows that
 * the context is already filled when the functions run. Other tests inspect
 * createInternalInvoiceModel directly for missing levels and repeated elements, reject schema
 * versions other than 2, and read back an invoice written by GenerateKSeFInvoice.
 */
package com.valdador.plugin.plusksef.autotask;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdador.plugin.plusksef.HostTestSupport;
import com.valdador.plugin.plusksef.invoice.model.InternalInvoiceModel;
import com.valdador.plugin.plusksef.invoice.service.InvoiceService;
import com.valdador.pwfl.archive.WfFile;
import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.workflow.WorkflowContext;
import com.valdador.pwfl.workflow.component.ContextVariables;
import com.valdador.pwfl.workflow.form.exception.AcceptanceException;
import com.valdador.pwfl.workflow.variable.Variable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StreamUtils;

class LoadInvoiceInfoFromXmlTest extends HostTestSupport {

    @Autowired
    private LoadInvoiceInfoFromXml loader;
    @Autowired
    private InvoiceService invoiceService;
    @Autowired
    private GenerateKSeFInvoice generator;

    /**
     * Copies the resource into a new archive document and returns its file id as an int, the type
     * that execute takes.
     */
    private int storeInvoice() throws Exception {
        byte[] invoice = StreamUtils.copyToByteArray(getClass().getResourceAsStream("/fa2-invoice.xml"));
        return store("fa2-invoice.xml", invoice).getFile().getId().intValue();
    }

    /**
     * Runs the loader into a fresh ContextVariables and returns it, for tests that only need the
     * outcome or the exception.
     */
    private ContextVariables load(Integer fileId, String version, Variable[] variables, String[] keys, Variable[] fnVariables,
                                  FunctionCall[] functions) throws AcceptanceException {
        ContextVariables context = new ContextVariables();
        loader.execute(fileId, version, variables, keys, fnVariables, functions, context);
        return context;
    }

    @Test
    void readsTheStoredInvoiceIntoVariablesAndContext() throws Exception {
        // The first and last variables start non-null, which shows they are overwritten. The
        // second and third start null, which shows they are filled. The last key has no element in
        // the resource, so its "x" becomes null.
        Variable[] variables = {new Variable(Types.STRING, ""), new Variable(Types.FLOAT_ARRAY, null),
                new Variable(Types.DATE, null), new Variable(Types.STRING, "x")};
        Variable total = new Variable(Types.FLOAT, 0.0);
        ContextVariables context = new ContextVariables();
        // Reads Fa.P_15 from the same context that is passed to execute. total ending at 307.5
        // therefore shows the context was filled before the functions were called.
        FunctionCall readsContext = new FunctionCall() {
            @Override
            public Object call() {
                return context.get("Fa.P_15");
            }

            @Override
            public Type<?> getReturnType() {
                return Types.FLOAT;
            }
        };
        loader.execute(storeInvoice(), "2", variables, new String[] {"Fa.P_2", "Fa.FaWiersz.P_8B", "Fa.P_1", "Podmiot1.AdresKoresp.AdresL1"},
                new Variable[] {total}, new FunctionCall[] {readsContext}, context);

        assertEquals("FV/7/2024", variables[0].getValue());
        assertArrayEquals(new Double[] {2.0, 1.5}, (Double[]) variables[1].getValue());
        assertEquals(new LocalDate(2024, 1, 15), variables[2].getValue());
        assertNull(variables[3].getValue());
        assertEquals(307.5, total.getValue());
        // Scalar entries keep their own Java types: the form variant and payment form are Integer,
        // and the creation time is a LocalDateTime.
        assertEquals(2, context.get("Naglowek.WariantFormularza"));
        assertEquals(new LocalDateTime(2024, 1, 15, 10, 30), context.get("Naglowek.DataWytworzeniaFa"));
        assertEquals("Nabywca S.A.", context.get("Podmiot2.DaneIdentyfikacyjne.Nazwa"));
        // Repeated elements come back as typed arrays in document order, including nested ones
        // under Platnosc.
        assertArrayEquals(new String[] {"Usługa A", "Usługa B"}, (String[]) context.get("Fa.FaWiersz.P_7"));
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) context.get("Fa.FaWiersz.NrWierszaFa"));
        assertEquals(6, context.get("Fa.Platnosc.FormaPlatnosci"));
        assertArrayEquals(new String[] {"61109010140000071219812874"}, (String[]) context.get("Fa.Platnosc.RachunekBankowy.NrRB"));
        assertArrayEquals(new LocalDate[] {new LocalDate(2024, 1, 29)}, (LocalDate[]) context.get("Fa.Platnosc.TerminPlatnosci.Termin"));
        // The model does not hold this key (see the next test). The context still gets an empty
        // string for it, while the variable bound to it got null.
        assertEquals("", context.get("Podmiot1.AdresKoresp.AdresL1"));
        // P_13_2 reads as 0.0 and Podmiot3 NIP as an empty String array. P_6, which the model
        // holds with a null value, stays null.
        assertEquals(0.0, context.get("Fa.P_13_2"));
        assertNull(context.get("Fa.P_6"));
        assertArrayEquals(new String[0], (String[]) context.get("Podmiot3.DaneIdentyfikacyjne.NIP"));
    }

    @Test
    void keysWithAMissingLevelAreLeftOutAndTheOthersStay() throws Exception {
        // Reads the model without the loader to see which keys it holds. Keys under an absent
        // element, such as AdresKoresp or Adnotacje, are left out, while Fa.P_6 is kept with a
        // null value.
        WfFile file = fileService.getFile(storeInvoice(), new String[0]);
        Map<String, Object> data = invoiceService.createInternalInvoiceModel(file, (short) 2).getData();
        assertFalse(data.containsKey("Podmiot1.AdresKoresp.AdresL1"));
        assertFalse(data.containsKey("Fa.Adnotacje.P_16"));
        assertTrue(data.containsKey("Fa.P_6"));
        assertNull(data.get("Fa.P_6"));
        assertEquals("FV/7/2024", data.get("Fa.P_2"));
    }

    @Test
    void repeatedElementsReadInTheirKeysTypes() throws Exception {
        // The resource is edited as text. StanPrzed is added after the first P_12 only. Two
        // DaneFaKorygowanej, one with NrKSeF and one with NrKSeFN, plus a Podmiot2K and a
        // FakturaZaliczkowa go before the first FaWiersz. WarunkiTransakcji and Zamowienie go
        // after Platnosc.
        String invoice = StreamUtils.copyToString(getClass().getResourceAsStream("/fa2-invoice.xml"), StandardCharsets.UTF_8)
                .replaceFirst("<P_12>23</P_12>", "<P_12>23</P_12><StanPrzed>1</StanPrzed>")
                .replaceFirst("<FaWiersz>", "<DaneFaKorygowanej><NrFaKorygowanej>FV/1</NrFaKorygowanej><NrKSeF>1</NrKSeF></DaneFaKorygowanej>"
                        + "<DaneFaKorygowanej><NrFaKorygowanej>FV/2</NrFaKorygowanej><NrKSeFN>1</NrKSeFN></DaneFaKorygowanej>"
                        + "<Podmiot2K><DaneIdentyfikacyjne><KodKraju>DE</KodKraju><BrakID>1</BrakID></DaneIdentyfikacyjne></Podmiot2K>"
                        + "<FakturaZaliczkowa><NrKSeFZN>1</NrKSeFZN></FakturaZaliczkowa><FaWiersz>")
                .replace("</Platnosc>", "</Platnosc><WarunkiTransakcji><Transport><Przewoznik><DaneIdentyfikacyjne><KodUE>AT</KodUE>"
                        + "<KodKraju>CZ</KodKraju></DaneIdentyfikacyjne><AdresPrzewoznika><KodKraju>SK</KodKraju></AdresPrzewoznika></Przewoznik>"
                        + "<WysylkaZ><KodKraju>DE</KodKraju></WysylkaZ><WysylkaDo><KodKraju>FR</KodKraju></WysylkaDo></Transport></WarunkiTransakcji>"
                        + "<Zamowienie><ZamowienieWiersz><StanPrzedZ>1</StanPrzedZ></ZamowienieWiersz></Zamowienie>");
        WfFile file = store("korekta.xml", invoice.getBytes(StandardCharsets.UTF_8)).getFile();
        Map<String, Object> data = invoiceService.createInternalInvoiceModel(file, (short) 2).getData();
        String transport = "Fa.WarunkiTransakcji.Transport.";
        // Each entry is a key followed by the expected array. The two DaneFaKorygowanej rows show
        // that rows keep their index, with null where a row lacks the element.
        String[][] codesAndMarkers = {{"Fa.DaneFaKorygowanej.NrKSeF", "1", null}, {"Fa.DaneFaKorygowanej.NrKSeFN", null, "1"},
                {"FA.Podmiot2K.DaneIdentyfikacyjne.KodKraju", "DE"}, {"FA.Podmiot2K.DaneIdentyfikacyjne.BrakId", "1"},
                {"Fa.FakturaZaliczkowa.NrKSeFZN", "1"}, {transport + "Przewoznik.DaneIdentyfikacyjne.KodUE", "AT"},
                {transport + "Przewoznik.DaneIdentyfikacyjne.KodKraju", "CZ"}, {transport + "Przewoznik.AdresPrzewoznika.KodKraju", "SK"},
                {transport + "WysylkaZ.KodKraju", "DE"}, {transport + "WysylkaDo.KodKraju", "FR"}};
        for (String[] key : codesAndMarkers) {
            // copyOfRange drops the key, so the entry {key, "1", null} expects the array {"1",
            // null}.
            assertArrayEquals(Arrays.copyOfRange(key, 1, key.length), (String[]) data.get(key[0]), key[0]);
        }
        // Numeric repeated elements come back as Double arrays. Only the first row has StanPrzed,
        // so the second entry is null.
        assertArrayEquals(new Double[] {1.0, null}, (Double[]) data.get("Fa.FaWiersz.StanPrzed"));
        assertArrayEquals(new Double[] {1.0}, (Double[]) data.get("Fa.Zamowienie.ZamowienieWiersz.StanPrzedZ"));
    }

    @Test
    void onlyVersionTwoIsReadAndBadParametersEndInAcceptanceException() throws Exception {
        int fileId = storeInvoice();
        Variable[] none = new Variable[0];
        // Version 1 is refused with a message that names version 2 as the only one supported.
        AcceptanceException v1 = assertThrows(AcceptanceException.class,
                () -> load(fileId, "1", none, new String[0], none, new FunctionCall[0]));
        assertEquals("Unsupported schemat version 1. Only version 2 (FA (2)) is supported.", v1.getMessage());
        // A version string that is not a number ends in AcceptanceException with a
        // NumberFormatException cause.
        assertInstanceOf(NumberFormatException.class, assertThrows(AcceptanceException.class,
                () -> load(fileId, "two", none, new String[0], none, new FunctionCall[0])).getCause());
        // A null file id ends in AcceptanceException with a NullPointerException cause.
        assertInstanceOf(NullPointerException.class, assertThrows(AcceptanceException.class,
                () -> load(null, "2", none, new String[0], none, new FunctionCall[0])).getCause());

        // Changing only the FA (2) form code to FA (1) is enough for isKsefSchematV1 to report
        // version 1.
        String fa2 = content(fileId);
        assertFalse(invoiceService.isKsefSchematV1(fa2));
        assertTrue(invoiceService.isKsefSchematV1(fa2.replace("FA (2)", "FA (1)")));
    }

    @Test
    void theExportJobsInvoiceLoadsBackToItsValues() throws Exception {
        Variable fileId = new Variable(Types.INTEGER, 0);
        // Writes an invoice with the generator, with Fa.P_15 supplied by a function, then reads it
        // back as version 2. Each value is expected in its own type: String, LocalDate, arrays and
        // Double.
        generator.execute(newDocumentClass(), false, fileId,
                new String[] {"Fa.P_2", "Fa.P_1", "Fa.FaWiersz.P_7", "Fa.FaWiersz.P_8B", "Fa.KodWaluty", "Podmiot1.DaneIdentyfikacyjne.NIP"},
                new Variable[] {new Variable(Types.STRING, "FV/9"), new Variable(Types.DATE, new LocalDate(2024, 2, 1)),
                        new Variable(Types.STRING_ARRAY, new String[] {"A", "B"}), new Variable(Types.FLOAT_ARRAY, new Double[] {2.0, 0.5}),
                        new Variable(Types.STRING, "EUR"), new Variable(Types.STRING, "5260250274")},
                new String[] {"Fa.P_15"}, new FunctionCall[] {GenerateKSeFInvoiceTest.function(Types.FLOAT, 99.9)},
                new WorkflowContext("P-1", "A-1"));
        InternalInvoiceModel model = invoiceService.createInternalInvoiceModel(
                fileService.getFile((Long) fileId.getValue(), new String[0]), (short) 2);
        Map<String, Object> data = model.getData();
        assertEquals("FV/9", data.get("Fa.P_2"));
        assertEquals(new LocalDate(2024, 2, 1), data.get("Fa.P_1"));
        assertArrayEquals(new String[] {"A", "B"}, (String[]) data.get("Fa.FaWiersz.P_7"));
        assertArrayEquals(new Double[] {2.0, 0.5}, (Double[]) data.get("Fa.FaWiersz.P_8B"));
        assertEquals("EUR", data.get("Fa.KodWaluty"));
        assertEquals("5260250274", data.get("Podmiot1.DaneIdentyfikacyjne.NIP"));
        assertEquals(99.9, data.get("Fa.P_15"));
        // KodFormularza is not among the inputs, so this value comes from the header the generator
        // writes.
        assertEquals("FA", data.get("Naglowek.KodFormularza"));
    }
}
