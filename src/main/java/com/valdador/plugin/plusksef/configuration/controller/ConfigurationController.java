package com.valdador.plugin.plusksef.configuration.controller;

import com.valdador.plugin.pluginconfigurationmanager.configuration.definition.file.service.ConfigurationFileService;
import com.valdador.plugin.plusksef.api.enums.InvoiceHeaderEnum;
import com.valdador.plugin.plusksef.api.enums.KsefSystemType;
import com.valdador.pwfl.search.CountedResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("KsefConfigurationController")
@RequestMapping("/config")
public class ConfigurationController {

    /**
     * Only configuration files filed under this plugin id are listed by getConfigurationIds.
     */
    private static final String PLUGIN_ID = "com.valdador.plugin-plus-ksef";

    @Autowired
    private ConfigurationFileService configurationFileService;

    /**
     * Creates a map of the supported invoice header parameters with their name and translation.
     *
     * @return Map of the supported invoice header parameters in format
     * key - parameter's name
     * value - parameter's translation
     */
    @RequestMapping(value = "invoiceHeaderParams", method = RequestMethod.GET)
    @ResponseBody
    public Map<String, String> getInvoiceHeaderParams() {
        // Keys come from toString, so two constants that print the same text would collapse into
        // one entry. The enum's stream order is the order the client receives.
        return InvoiceHeaderEnum.stream()
                .collect(Collectors.toMap(
                        InvoiceHeaderEnum::toString,
                        InvoiceHeaderEnum::getTranslation,
                        (e1, e2) -> e1,        // choose first value in case of collision
                        LinkedHashMap::new));  // enforce order
    }

    /**
     * Creates a map of the supported KSeF system types with their value and label.
     *
     * @return Map of the supported KSeF system types in format
     * key - type's name
     * value - type's translation
     */
    @RequestMapping(value = "systemTypes", method = RequestMethod.GET)
    @ResponseBody
    public Map<String, String> getKsefSystemTypes(){
        // Same shape as the invoice header map: toString gives the key, the translation gives the
        // value, and duplicate keys collapse into one entry.
        return KsefSystemType.stream()
                .collect(
                        Collectors.toMap(
                                KsefSystemType::toString,
                                KsefSystemType::getTranslation,
                                (e1, e2) -> e1,        // choose first value in case of collision
                                LinkedHashMap::new));  // enforce order
    }

    /**
     * Creates a list of the readable configuration files of this plugin.
     * @return Counted result of configuration ids
     */
    @RequestMapping(value = "configurationIds", method = RequestMethod.GET)
    @ResponseBody
    public CountedResult<Map<String, String>> getConfigurationIds() {
        String[] configIds = configurationFileService.getAllReadableFilesIds(PLUGIN_ID);
        // Each id is wrapped in a one-entry map keyed "configId", so "a" becomes {"configId":
        // "a"}. An empty id array gives empty data.
        List<Map<String, String>> configList = Arrays.stream(configIds)
                .map(configId -> Collections.singletonMap("configId", configId))
                .collect(Collectors.toList());
        CountedResult<Map<String, String>> result = new CountedResult<>();
        result.setData(configList);
        // The total is always the full number of ids because no paging is applied. For example,
        // three files give a total of 3.
        result.setTotal(configList.size());
        return result;
    }
}
