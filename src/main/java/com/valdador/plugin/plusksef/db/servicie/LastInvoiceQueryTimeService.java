package com.valdador.plugin.plusksef.db.servicie;

import java.sql.Timestamp;
import java.util.Date;

public interface LastInvoiceQueryTimeService {

    void addInfo(String nip, String configId, Timestamp time);

    /**
     * The newest stored query time for this nip and system type, or null when none was stored.
     */
    Date getTimeOfLastCall(String nip, String systemType);

}
