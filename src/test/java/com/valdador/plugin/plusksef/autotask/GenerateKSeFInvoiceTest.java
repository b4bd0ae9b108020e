/*
 * Drives the GenerateKSeFInvoice task in the host test environment and checks both the invoice XML
 * it stores and the archive document it creates. Each test calls execute, either directly or
 * through generate, with parallel arrays of KSeF keys and variables plus a second pair of keys and
 * function calls. The stored file's id comes back in the fileId variable and is read back with
 * content and latestDocument from HostTestSupport. The tests cover the schema order of elements,
 * rows built per index from array variables, nested repeated keys surviving a read through
 * InvoiceService, linking to a process and activity, and failures being wrapped in
 * AcceptanceException.
 */
package com.valdador.plugin.plusksef.autotask;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdador.plugin.plusksef.HostTestSupport;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2ExportSchema;
import com.valdador.plugin.plusksef.invoice.service.InvoiceService;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.workflow.WorkflowContext;
import com.valdador.pwfl.workflow.form.exception.AcceptanceException;
import com.valdador.pwfl.workflow.variable.Variable;

import java.util.Map;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GenerateKSeFInvoiceTest extends HostTestSupport {

    /**
     * Shared by the tests, so linked documents carry process P-1 and activity A-1, which
     * buildsStoresAndLinksTheInvoice asserts.
     */
    private static final WorkflowContext CONTEXT = new WorkflowContext("P-1", "A-1");

    @Autowired
    private GenerateKSeFInvoice generator;
    @Autowired
    private InvoiceService invoiceService;

    /**
     * Builds a FunctionCall that returns the same value on every call and reports type as its
     * return type. It is static and package-visible so that LoadInvoiceInfoFromXmlTest can reuse
     * it.
     */
    static FunctionCall function(Type<?> type, Object value) {
        return new FunctionCall() {
            @Override
            public Object call() {
                return value;
            }

            @Override
            public Type<?> getReturnType() {
                return type;
            }
        };
    }

    /**
     * Runs the generator with the given keys and variables plus one fixed function pair that sets
     * Fa.P_15 to 123.45. Keys and variables must have the same length, otherwise the run fails, as
     * the failure test shows. The fileId variable starts as INTEGER 0 and after execute holds the
     * stored file's id, which callers cast to Long.
     */
    private Variable generate(String documentClass, boolean linked, String[] keys, Variable... variables) throws AcceptanceException {
        Variable fileId = new Variable(Types.INTEGER, 0);
        generator.execute(documentClass, linked, fileId, keys, variables,
                new String[] {"Fa.P_15"}, new FunctionCall[] {function(Types.FLOAT, 123.45)}, CONTEXT);
        return fileId;
    }

    @Test
    void buildsStoresAndLinksTheInvoice() throws Exception {
        // The keys are listed out of schema order, and P_15 is given both as a variable (1.0) and
        // as a function (123.45). The XML check below therefore proves that output is reordered
        // and that the function's value replaces the variable's.
        Variable fileId = generate(newDocumentClass(), true,
                new String[] {"Fa.P_2", "Fa.P_1", "Fa.FaWiersz.P_7", "Fa.FaWiersz.P_8B", "Fa.P_15"},
                new Variable(Types.STRING, "FV/1/2024"), new Variable(Types.DATE, new LocalDate(2024, 1, 15)),
                new Variable(Types.STRING_ARRAY, new String[] {"A", "B"}), new Variable(Types.FLOAT_ARRAY, new Double[] {2.0, 1.5}),
                new Variable(Types.FLOAT, 1.0));

        String xml = content((Long) fileId.getValue());
        // The header must match exactly, including indentation, up to the creation-time element,
        // whose value changes on every run.
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
                + "<Faktura xmlns=\"http://crd.gov.pl/wzor/2023/06/29/12648/\">\n    <Naglowek>\n"
                + "        <KodFormularza kodSystemowy=\"FA (2)\" wersjaSchemy=\"1-0E\">FA</KodFormularza>\n"
                + "        <WariantFormularza>2</WariantFormularza>\n        <DataWytworzeniaFa>"), xml);
        // SystemInfo is compared with the value held by a fresh FakturaV2ExportSchema instead of a
        // literal.
        assertTrue(xml.contains("<SystemInfo>" + new FakturaV2ExportSchema().getNaglowek().getSystemInfo() + "</SystemInfo>"), xml);
        // Schema order, both rows by index, and the function's value set after the variable's.
        assertTrue(Pattern.compile("<P_1>2024-01-15</P_1>\\s*<P_2>FV/1/2024</P_2>\\s*<P_15>123.45</P_15>\\s*"
                + "<FaWiersz>\\s*<P_7>A</P_7>\\s*<P_8B>2.0</P_8B>\\s*</FaWiersz>\\s*"
                + "<FaWiersz>\\s*<P_7>B</P_7>\\s*<P_8B>1.5</P_8B>\\s*</FaWiersz>").matcher(xml).find(), xml);

        // The newest archive document must hold the returned file under the name ksef_invoice.xml.
        // Because linked was true, it also carries the ids from CONTEXT.
        WfDocument document = latestDocument();
        assertEquals(fileId.getValue(), document.getFile().getId());
        assertEquals("ksef_invoice.xml", document.getFile().getFileName());
        assertEquals("P-1", document.getProcessId());
        assertEquals("A-1", document.getActivityId());
    }

    @Test
    void rowsOfCorrectedBuyersAndTransportsTakeNestedKeysInAnyOrder() throws Exception {
        // Podmiot2K keys use the FA prefix as written and transport keys use Fa, and neither group
        // is in schema order. Every value array has two entries, one for each row.
        String[] keys = {"Fa.WarunkiTransakcji.Transport.RodzajTransportu", "FA.Podmiot2K.Adres.AdresL1",
                "Fa.WarunkiTransakcji.Transport.WysylkaDo.KodKraju", "Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.AdresL1",
                "FA.Podmiot2K.DaneIdentyfikacyjne.Nazwa", "Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.Nazwa",
                "Fa.WarunkiTransakcji.Transport.WysylkaZ.AdresL1", "Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.KodKraju"};
        Variable[] variables = {new Variable(Types.INTEGER_ARRAY, new Integer[] {3, 1}),
                new Variable(Types.STRING_ARRAY, new String[] {"ul. Stara 1", "ul. Nowa 2"}), new Variable(Types.STRING_ARRAY, new String[] {"PL", "DE"}),
                new Variable(Types.STRING_ARRAY, new String[] {"ul. Spedycyjna 3", "Hafenstr. 4"}),
                new Variable(Types.STRING_ARRAY, new String[] {"Stary Odbiorca", "Drugi Odbiorca"}),
                new Variable(Types.STRING_ARRAY, new String[] {"Spedice", "Trans GmbH"}), new Variable(Types.STRING_ARRAY, new String[] {"Magazyn", "Sklad"}),
                new Variable(Types.STRING_ARRAY, new String[] {"CZ", "DE"})};
        // linked is false here, so only the stored content matters.
        long fileId = (Long) generate(newDocumentClass(), false, keys, variables).getValue();
        String xml = content(fileId);

        // The first entry of each Podmiot2K array ends up in the same Podmiot2K element, with
        // DaneIdentyfikacyjne before Adres even though the keys list them the other way round.
        assertTrue(Pattern.compile("<Podmiot2K>\\s*<DaneIdentyfikacyjne>\\s*<Nazwa>Stary Odbiorca</Nazwa>\\s*</DaneIdentyfikacyjne>\\s*"
                + "<Adres>\\s*<AdresL1>ul. Stara 1</AdresL1>\\s*</Adres>\\s*</Podmiot2K>").matcher(xml).find(), xml);
        // The stored file is read back as schema version 2. Each of the eight keys must return its
        // array unchanged, which shows that every index stayed in its own row.
        Map<String, Object> data = invoiceService.createInternalInvoiceModel(fileService.getFile(fileId, new String[0]), (short) 2).getData();
        for (int i = 0; i < keys.length; i++) {
            assertArrayEquals((Object[]) variables[i].getValue(), (Object[]) data.get(keys[i]), keys[i]);
        }
    }

    @Test
    void unlinkedWithoutFileIdVariableAndDefaultValuesSkipped() throws Exception {
        // fileId is null, so no id is reported back. The unknown key paired with an empty string
        // is accepted without error, unlike Fa.P_99 with value x in the failure test. Empty
        // function arrays are also allowed.
        generator.execute(newDocumentClass(), false, null, new String[] {"No.Such.Key", "Fa.P_2"},
                new Variable[] {new Variable(Types.STRING, ""), new Variable(Types.STRING, "FV/2")},
                new String[0], new FunctionCall[0], CONTEXT);
        // Unlinked, the document has no process id, yet the P_2 value still reaches the file.
        WfDocument document = latestDocument();
        assertNull(document.getProcessId());
        assertTrue(content(document.getFile().getId()).contains("<P_2>FV/2</P_2>"));
    }

    @Test
    void failuresEndInAcceptanceExceptionWithTheCause() {
        String documentClass = newDocumentClass();
        // One key with no variables fails the length check with IllegalArgumentException.
        assertFailure("The KSeF Keys and Variables arrays are not the same length!", IllegalArgumentException.class,
                () -> generate(documentClass, true, new String[] {"Fa.P_2"}));
        // An unknown key that has a value gives a NullPointerException cause and a message naming
        // the key.
        assertFailure("Incorrect KSeF key: Fa.P_99", NullPointerException.class,
                () -> generate(documentClass, true, new String[] {"Fa.P_99"}, new Variable(Types.STRING, "x")));
        // A country value that is not a TKodKraju constant surfaces the enum lookup's own message.
        assertFailure("No enum constant com.valdador.plugin.plusksef.invoice.model.ksefV2.TKodKraju.Polska", IllegalArgumentException.class,
                () -> generate(documentClass, true, new String[] {"Podmiot1.Adres.KodKraju"}, new Variable(Types.STRING, "Polska")));
        // For an unknown document class, the AcceptanceException reuses the message of its
        // NullPointerException cause.
        AcceptanceException unknownClass = assertThrows(AcceptanceException.class,
                () -> generate("No such class", true, new String[0]));
        assertInstanceOf(NullPointerException.class, unknownClass.getCause());
        assertEquals(unknownClass.getCause().getMessage(), unknownClass.getMessage());
    }

    /**
     * Checks both the AcceptanceException message and the type of its cause.
     */
    private static void assertFailure(String message, Class<? extends Throwable> cause, org.junit.jupiter.api.function.Executable run) {
        AcceptanceException e = assertThrows(AcceptanceException.class, run);
        assertEquals(message, e.getMessage());
        assertInstanceOf(cause, e.getCause());
    }
}
