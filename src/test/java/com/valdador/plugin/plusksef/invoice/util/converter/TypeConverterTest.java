/*
 * Pins down TypeConverter in both directions. The first test turns host values, tagged with a
 * Types constant, into String, BigDecimal, BigInteger, byte and XMLGregorianCalendar. The second
 * turns those model values back into host Integer, Double, String and Joda dates. Each assertion
 * is a single worked case, including which bad inputs throw and which exception they throw. Every
 * null input tried here is expected to give null.
 */
package com.valdador.plugin.plusksef.invoice.util.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valdador.pwfl.core.type.Types;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.DatatypeFactory;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.jupiter.api.Test;

class TypeConverterTest {

    @Test
    void hostValuesBecomeModelTypes() {
        assertEquals("FV/1", TypeConverter.toString(Types.STRING, "FV/1"));
        // 1.23456789E7 must come out as 12345678.9, in plain notation, whereas Double.toString
        // would give 1.23456789E7.
        assertEquals("12345678.9", TypeConverter.toString(Types.FLOAT, 1.23456789E7));
        // BigDecimal.equals also compares scale, so the result must be exactly 123.45 with scale
        // 2. The long binary expansion that new BigDecimal(double) gives would fail. A FLOAT_ARRAY
        // tag with a single Double is accepted here.
        assertEquals(new BigDecimal("123.45"), TypeConverter.toBigDecimal(Types.FLOAT_ARRAY, 123.45));
        assertEquals(BigInteger.valueOf(6), TypeConverter.toBigInteger(Types.INTEGER, 6));
        assertEquals(BigInteger.valueOf(6), TypeConverter.toBigInteger(Types.STRING, "6"));
        // toByte takes only exact values in range. "1" and 2.0 become 1 and 2, while 1.5 (a
        // fraction) and 300 (above 127) must throw ArithmeticException.
        assertEquals((byte) 1, TypeConverter.toByte(Types.STRING, "1"));
        assertEquals((byte) 2, TypeConverter.toByte(Types.FLOAT, 2.0));
        assertThrows(ArithmeticException.class, () -> TypeConverter.toByte(Types.FLOAT, 1.5));
        assertThrows(ArithmeticException.class, () -> TypeConverter.toByte(Types.INTEGER, 300));
        // Unparseable text must fail with NumberFormatException rather than give null.
        assertThrows(NumberFormatException.class, () -> TypeConverter.toBigDecimal(Types.STRING, "abc"));
        // DATE must give a calendar with no time or zone fields, so its XML form is the date
        // alone.
        assertEquals("2024-01-15", TypeConverter.toXmlGregorianCalendar(Types.DATE, new LocalDate(2024, 1, 15)).toXMLFormat());
        // DATETIME must keep milliseconds (.000) and carry no zone offset.
        assertEquals("2024-01-15T10:30:05.000",
                TypeConverter.toXmlGregorianCalendar(Types.DATETIME, new LocalDateTime(2024, 1, 15, 10, 30, 5)).toXMLFormat());
        // With STRING, the text is read as a lexical XML date.
        assertEquals("2024-01-15", TypeConverter.toXmlGregorianCalendar(Types.STRING, "2024-01-15").toXMLFormat());
        assertNull(TypeConverter.toBigDecimal(Types.FLOAT, null));
        assertNull(TypeConverter.toXmlGregorianCalendar(Types.DATE, null));
    }

    @Test
    void modelValuesBecomeHostTypes() throws Exception {
        DatatypeFactory factory = DatatypeFactory.newInstance();
        assertEquals(2, TypeConverter.toInteger((byte) 2));
        assertEquals(7, TypeConverter.toInteger(BigInteger.valueOf(7)));
        // The result is a Double, so the scale of 1.50 is not kept and 1.5 is expected.
        assertEquals(1.5, TypeConverter.toFloat(new BigDecimal("1.50")));
        // In this direction the scale is kept: 100.00 stays "100.00", not "100".
        assertEquals("100.00", TypeConverter.toString(new BigDecimal("100.00")));
        // The cast to Object makes Java choose the toString overload that takes Object for this
        // byte.
        assertEquals("1", TypeConverter.toString((Object) (byte) 1));
        assertEquals(new LocalDate(2024, 1, 15), TypeConverter.toDate(factory.newXMLGregorianCalendar("2024-01-15")));
        // The +01:00 offset is dropped. The local fields 10:30 are kept as written, not shifted to
        // another zone.
        assertEquals(new LocalDateTime(2024, 1, 15, 10, 30),
                TypeConverter.toLocalDateTime(factory.newXMLGregorianCalendar("2024-01-15T10:30:00+01:00")));
        assertNull(TypeConverter.toInteger(null));
        assertNull(TypeConverter.toFloat(null));
        assertNull(TypeConverter.toString(null));
        assertNull(TypeConverter.toDate(null));
        assertNull(TypeConverter.toLocalDateTime(null));
    }
}
