package com.valdador.plugin.plusksef.invoice.util.converter;

import com.valdador.pwfl.core.type.Type;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.SneakyThrows;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Converts the host's variable values (String, Integer, Double, joda LocalDate and LocalDateTime)
 * into the invoice model's types and back. The type argument names the host type the value came
 * with; for array types the value is one element. Null stays null.
 */
public final class TypeConverter {

    private static final DatatypeFactory DATATYPE_FACTORY = newDatatypeFactory();

    private TypeConverter() {
    }

    public static String toString(Type<?> type, Object value) {
        return toString(value);
    }

    /**
     * Numbers are written in plain notation, e.g. 123.45 and never 1.2345E2.
     */
    public static String toString(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Number ? toBigDecimal(null, value).toPlainString() : value.toString();
    }

    public static BigDecimal toBigDecimal(Type<?> type, Object value) {
        return value == null ? null : new BigDecimal(value.toString());
    }

    /**
     * Throws ArithmeticException for a value with a fraction.
     */
    public static BigInteger toBigInteger(Type<?> type, Object value) {
        return value == null ? null : toBigDecimal(type, value).toBigIntegerExact();
    }

    /**
     * Throws ArithmeticException for a value with a fraction or outside the byte range.
     */
    public static Byte toByte(Type<?> type, Object value) {
        return value == null ? null : toBigDecimal(type, value).byteValueExact();
    }

    /**
     * A LocalDate gives an xsd:date, a LocalDateTime an xsd:dateTime without a time zone, and
     * text is read in XML Schema's lexical form.
     */
    public static XMLGregorianCalendar toXmlGregorianCalendar(Type<?> type, Object value) {
        if (value instanceof LocalDate) {
            LocalDate date = (LocalDate) value;
            return DATATYPE_FACTORY.newXMLGregorianCalendarDate(date.getYear(), date.getMonthOfYear(),
                    date.getDayOfMonth(), DatatypeConstants.FIELD_UNDEFINED);
        }
        if (value instanceof LocalDateTime) {
            LocalDateTime dateTime = (LocalDateTime) value;
            return DATATYPE_FACTORY.newXMLGregorianCalendar(dateTime.getYear(), dateTime.getMonthOfYear(),
                    dateTime.getDayOfMonth(), dateTime.getHourOfDay(), dateTime.getMinuteOfHour(),
                    dateTime.getSecondOfMinute(), dateTime.getMillisOfSecond(),
                    DatatypeConstants.FIELD_UNDEFINED);
        }
        return value == null ? null : DATATYPE_FACTORY.newXMLGregorianCalendar(value.toString());
    }

    public static Integer toInteger(Object value) {
        return value == null ? null : toBigDecimal(null, value).intValueExact();
    }

    public static Double toFloat(Object value) {
        return value == null ? null : toBigDecimal(null, value).doubleValue();
    }

    public static LocalDate toDate(XMLGregorianCalendar value) {
        return value == null ? null : new LocalDate(value.getYear(), value.getMonth(), value.getDay());
    }

    /**
     * The date and time as written in the document, whatever its time zone.
     */
    public static LocalDateTime toLocalDateTime(XMLGregorianCalendar value) {
        return value == null ? null : LocalDateTime.fromCalendarFields(value.toGregorianCalendar());
    }

    @SneakyThrows(DatatypeConfigurationException.class)
    private static DatatypeFactory newDatatypeFactory() {
        return DatatypeFactory.newInstance();
    }
}
