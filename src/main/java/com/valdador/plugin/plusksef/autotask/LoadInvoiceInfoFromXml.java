/*
 * Reads an invoice XML file and spreads its values into workflow variables. The file is loaded by
 * id and turned by InvoiceService into an InternalInvoiceModel for a parsed schema version. The
 * model's data map is then read by KSeF key. Variables are filled first from key/variable pairs,
 * then every KsefKeysV2 key is published as a context variable, and only then are the functions
 * called into their variables. Any exception becomes an AcceptanceException.
 */
package com.valdador.plugin.plusksef.autotask;

import com.valdador.plugin.plusksef.Categories;
import com.valdador.plugin.plusksef.invoice.enums.KsefKeysV2;
import com.valdador.plugin.plusksef.invoice.model.InternalInvoiceModel;
import com.valdador.plugin.plusksef.invoice.service.InvoiceService;
import com.valdador.pwfl.archive.FileService;
import com.valdador.pwfl.component.annotation.Define;
import com.valdador.pwfl.component.annotation.Param;
import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.web.ui.DivanteIcon;
import com.valdador.pwfl.workflow.application.ApplicationDefinitionBuilder;
import com.valdador.pwfl.workflow.application.annotation.Application;
import com.valdador.pwfl.workflow.component.ContextVariables;
import com.valdador.pwfl.workflow.form.component.annotation.ComponentsFormScript;
import com.valdador.pwfl.workflow.form.exception.AcceptanceException;
import com.valdador.pwfl.workflow.variable.Variable;

import java.util.stream.IntStream;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
@SuppressWarnings("unchecked")
@Application
@ComponentsFormScript("dist/plusksef/autotask/LoadInvoiceInfoFromXml/pwe_dynamic_form.js")
public class LoadInvoiceInfoFromXml {

    private static final String ID = "plusksef.autotask.LoadInvoiceInfoFromXml";

    @Autowired
    private FileService fileService;

    @Autowired
    private InvoiceService invoiceService;

    /**
     * schematVersion is a string that defaults to "2" and is parsed as a short in execute.
     * variableForFunction and ksefKeyFn are optional and pair up by index.
     */
    @Define
    public void definition(ApplicationDefinitionBuilder builder) {
        builder
                .id(ID)
                .name(ID + ".name")
                .description(ID + ".desc")
                .category(Categories.KSEF)
                .icon(DivanteIcon.DOCUMENT2)
                .parameter()
                .id("fileId")
                .name(ID + ".param.fileId.name")
                .description(ID + ".param.fileId.desc")
                .type(Types.INTEGER)
                .create()
                .parameter()
                .id("schematVersion")
                .name(ID + ".param.schematVersion.name")
                .description(ID + ".param.schematVersion.desc")
                .type(Types.STRING)
                .defaultValue("2")
                .create()
                .parameter()
                .id("variable")
                .name(ID + ".param.variable.name")
                .description(ID + ".param.variable.desc")
                .type(Types.VARIABLE_ARRAY)
                .create()
                .parameter()
                .id("ksefKey")
                .name(ID + ".param.ksefKey.name")
                .description(ID + ".param.ksefKey.desc")
                .type(Types.STRING_ARRAY)
                .create()
                .parameter()
                .id("variableForFunction")
                .name(ID + ".param.variableForFunction.name")
                .description(ID + ".param.variableForFunction.desc")
                .type(Types.VARIABLE_ARRAY)
                .optional()
                .create()
                .parameter()
                .id("ksefKeyFn")
                .name(ID + ".param.ksefKeyFn.name")
                .description(ID + ".param.ksefKeyFn.desc")
                .type(Types.FUNCTION_ARRAY)
                .optional()
                .create();

        // Context variables are declared after the parameters, one for each KsefKeysV2 constant.
        addContext(builder);
    }

    /**
     * Each key serves as both the id and the name of its context variable, with the type taken
     * from the enum. completeContextVariables sets values under these same ids.
     */
    private void addContext(ApplicationDefinitionBuilder builder) {
        KsefKeysV2.stream()
                .forEach(ksefKey -> builder
                        .contextVariable()
                        .id(ksefKey.getKey())
                        .name(ksefKey.getKey())
                        .description(ksefKey.getDesc())
                        .type(ksefKey.getType())
                        .create());
    }

    public void execute(@Param Integer fileId,
                        @Param String schematVersion,
                        @Param Variable[] variable,
                        @Param String[] ksefKey,
                        @Param Variable[] variableForFunction,
                        @Param FunctionCall[] ksefKeyFn,
                        ContextVariables contextVariables) throws AcceptanceException {
        try {
            // The fileId is unboxed through longValue, so a null id throws NullPointerException.
            // Short.parseShort turns "2" into 2, and a non-numeric version throws
            // NumberFormatException; both are rewrapped below.
            InternalInvoiceModel internalInvoiceModel = invoiceService.createInternalInvoiceModel(
                    fileService.getFile(fileId.longValue(), new String[0]), Short.parseShort(schematVersion));

            // variable[i] receives the data entry for ksefKey[i]. A key missing from the data map
            // writes null, not a type default.
            IntStream.range(0, variable.length)
                    .forEach(i -> variable[i].setValue(internalInvoiceModel.getData().get(ksefKey[i])));

            // The context is filled before the functions run, so every context variable already
            // holds its value when a function is called.
            completeContextVariables(contextVariables, internalInvoiceModel);
            // variableForFunction[i] receives the result of ksefKeyFn[i].call(), and each function
            // is called exactly once.
            IntStream.range(0, variableForFunction.length)
                    .forEach(i -> variableForFunction[i].setValue(ksefKeyFn[i].call()));
        } catch (Exception e) {
            throw new AcceptanceException(e.getMessage(), e);
        }
    }

    /**
     * Every KsefKeysV2 key is set on each run. A missing or null data entry is replaced by its
     * type's default value, so a context variable is never left null by this method.
     */
    private void completeContextVariables(ContextVariables contextVariables, InternalInvoiceModel internalInvoiceModel) {
        KsefKeysV2.stream().forEach(ksefKeyV2 -> {
            Object value = internalInvoiceModel.getData().get(ksefKeyV2.getKey());
            contextVariables.set(ksefKeyV2.getKey(), value == null ? ksefKeyV2.getType().defaultValue() : value);
        });
    }
}
