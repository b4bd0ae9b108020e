/*
 * Builds a KSeF invoice XML document inside a workflow step. Values from process variables, and
 * then from function calls, are written into a FakturaV2ExportSchema under named KSeF keys. The
 * result is marshalled with JAXB and stored as a new archive document named ksef_invoice.xml. The
 * definition method declares the parameters that execute receives by id. The document can be
 * linked to the current activity and process, its file id can be written back to a variable, and
 * any failure is rethrown as AcceptanceException.
 */
package com.valdador.plugin.plusksef.autotask;

import com.valdador.plugin.plusksef.Categories;
import com.valdador.plugin.plusksef.document.service.ArchiveDocumentService;
import com.valdador.plugin.plusksef.invoice.enums.KsefKeysV2;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2ExportSchema;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.component.annotation.Define;
import com.valdador.pwfl.component.annotation.Param;
import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.web.ui.DivanteIcon;
import com.valdador.pwfl.workflow.WorkflowContext;
import com.valdador.pwfl.workflow.application.ApplicationDefinitionBuilder;
import com.valdador.pwfl.workflow.application.annotation.Application;
import com.valdador.pwfl.workflow.form.component.annotation.ComponentsFormScript;
import com.valdador.pwfl.workflow.form.exception.AcceptanceException;
import com.valdador.pwfl.workflow.variable.Variable;

import java.io.ByteArrayOutputStream;
import java.util.Objects;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

@SuppressWarnings("unchecked")
@Application
@ComponentsFormScript("dist/plusksef/autotask/GenerateKSeFInvoice/pwe_dynamic_form.js")
public class GenerateKSeFInvoice {

    /**
     * The ID also prefixes every translation key for the name, description and parameter labels.
     */
    private static final String ID = "plusksef.autotask.GenerateKSeFInvoice";
    private static final String KSEF_INVOICE_FILENAME = "ksef_invoice.xml";

    @Autowired
    private ArchiveDocumentService archiveDocumentService;


    @Define
    public void definition(ApplicationDefinitionBuilder builder) {
        builder
                .id(ID)
                .name(ID + ".name")
                .description(ID + ".desc")
                .category(Categories.KSEF)
                .icon(DivanteIcon.XML)
                .parameter()
                .id("documentClassName")
                .name(ID + ".param.documentClassName.name")
                .description(ID + ".param.documentClassName.desc")
                .type(Types.STRING)
                .create()
                .parameter()
                .id("addDocumentToProcess")
                .name(ID + ".param.addDocumentToProcess.name")
                .type(Types.BOOLEAN)
                .defaultValue(true)
                .create()
                .parameter()
                .id("variableToSaveFileId")
                .name(ID + ".param.variableToSaveFileId.name")
                .description(ID + ".param.variableToSaveFileId.desc")
                .type(Types.VARIABLE)
                .optional()
                .create()
                .parameter()
                .id("ksefKey")
                .name(ID + ".param.ksefKey.name")
                .description(ID + ".param.ksefKey.desc")
                .type(Types.STRING_ARRAY)
                .create()
                .parameter()
                .id("variable")
                .name(ID + ".param.variable.name")
                .description(ID + ".param.variable.desc")
                .type(Types.VARIABLE_ARRAY)
                .create()
                .parameter()
                .id("ksefKeyToFunction")
                .name(ID + ".param.ksefKeyToFunction.name")
                .description(ID + ".param.ksefKeyToFunction.desc")
                .type(Types.STRING_ARRAY)
                .create()
                .parameter()
                .id("function")
                .name(ID + ".param.function.name")
                .description(ID + ".param.function.desc")
                .type(Types.FUNCTION_ARRAY)
                .create();
    }

    public void execute(@Param String documentClassName,
                        @Param Boolean addDocumentToProcess,
                        @Param Variable variableToSaveFileId,
                        @Param String[] ksefKey,
                        @Param Variable[] variable,
                        @Param String[] ksefKeyToFunction,
                        @Param FunctionCall[] function,
                        WorkflowContext context
    ) throws AcceptanceException {
        try {
            // A length mismatch throws IllegalArgumentException, which the catch below rewraps as
            // AcceptanceException before any invoice field is set.
            Assert.isTrue(ksefKey.length == variable.length,
                    "The KSeF Keys and Variables arrays are not the same length!");

            FakturaV2ExportSchema fakturaV2 = new FakturaV2ExportSchema();

            // Index i writes the value of variable[i] under ksefKey[i], using that variable's
            // type. For example, keys [K0, K1] with variables [v0, v1] set K0 from v0 and K1 from
            // v1.
            IntStream.range(0, ksefKey.length)
                    .forEach(i -> setInvoiceVariable(fakturaV2, ksefKey[i], variable[i].getValue(), variable[i].getType()));

            // Function results are applied after all variable values. Each function is called
            // once, and its declared return type steers the conversion.
            IntStream.range(0, ksefKeyToFunction.length)
                    .forEach(i -> setInvoiceVariable(fakturaV2, ksefKeyToFunction[i], function[i].call(), function[i].getReturnType()));

            // The context is created from FakturaV2, and the object being marshalled is passed to
            // setInvoiceVariable as a FakturaV2.
            JAXBContext jaxbContext = JAXBContext.newInstance(FakturaV2.class);

            Marshaller marshaller = jaxbContext.createMarshaller();
            // Formatted output makes the stored XML indented rather than a single line.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            // The whole XML is built in memory, and the byte array is handed to the archive only
            // after marshalling finishes.
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                // Marshalling the XML data into the output stream
                marshaller.marshal(fakturaV2, byteArrayOutputStream);
                // The activity and process ids are passed only when addDocumentToProcess is
                // exactly TRUE. Using Boolean.TRUE.equals treats a null parameter as false instead
                // of throwing on unboxing.
                WfDocument wfDocument =
                        archiveDocumentService.addNewDocumentToArchive(
                                documentClassName,
                                KSEF_INVOICE_FILENAME,
                                byteArrayOutputStream.toByteArray(),
                                null,
                                false,
                                Boolean.TRUE.equals(addDocumentToProcess) ? context.getActivityId() : null,
                                Boolean.TRUE.equals(addDocumentToProcess) ? context.getProcessId() : null);
                // The variable is optional; when it is absent, the new file id is simply not
                // recorded.
                if (variableToSaveFileId != null) {
                    variableToSaveFileId.setValue(wfDocument.getFile().getId());
                }
            }
        } catch (Exception e) {
            // Every failure is rewrapped with its original message: the length assertion, an
            // unknown key, a JAXB error or an archive error.
            throw new AcceptanceException(e.getMessage(), e);
        }
    }

    /**
     * Null values, and values equal to their type's default, are skipped, so unset variables leave
     * the invoice field untouched. A key not found in KsefKeysV2 throws NullPointerException with
     * the message "Incorrect KSeF key: " plus the key. Otherwise the enum constant writes the
     * value into the invoice according to the given type.
     */
    private void setInvoiceVariable(FakturaV2 fakturaV2, String ksefKey, Object value, Type type) {
        if (value == null || value.equals(type.defaultValue()))
            return;
        KsefKeysV2 ksefKeysV2 = Objects.requireNonNull(KsefKeysV2.findByKey(ksefKey), "Incorrect KSeF key: " + ksefKey);
        ksefKeysV2.setValue(fakturaV2, type, value);
    }

}
