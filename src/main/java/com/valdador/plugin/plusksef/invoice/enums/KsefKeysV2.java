/*
 * Maps dotted field paths of a FakturaV2 invoice tree to typed read and write accessors, one enum
 * constant per path. Each constant holds its path string, a Type from Types that gives the shape
 * getValue returns, and a possibleToSet flag. Its body walks the getter chain to read the field
 * and, when writable, converts an incoming value with TypeConverter and stores it. Repeated
 * elements are exposed as arrays, one entry per list element in list order. Writes to them first
 * pass through prepareListAndReturnValueToSet, which grows the target list so that every index
 * about to be written exists. Keys are found by path with findByKey and described through the
 * plugin translator in getDesc.
 */
package com.valdador.plugin.plusksef.invoice.enums;

import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2ExportSchema;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TAdres2;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TGTU;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TKluczWartosc;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TKodKraju;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TKodWaluty;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TKodyKrajowUE;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TOznaczenieProcedury;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TOznaczenieProceduryZ;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TRachunekBankowy;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.TRodzajFaktury;
import com.valdador.plugin.plusksef.invoice.util.converter.TypeConverter;
import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.translation.Translator;
import com.valdador.pwfl.translation.Translators;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.SneakyThrows;
import org.apache.commons.lang.BooleanUtils;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Every constant body overrides the abstract getValue. Writable paths also override setValue. A
 * constant that leaves setValue alone inherits the empty default, so a write to it changes
 * nothing. The unchecked suppression covers the whole enum, constant bodies included.
 */
@SuppressWarnings("unchecked")
public enum KsefKeysV2 implements KsefKeys {
	
	/* Naglowek */
	
	NAGLOWEK_KODFORMULARZA ("Naglowek.KodFormularza", Types.STRING) {
		
		// Header keys are built with the two-argument constructor, so possibleToSet is false and
		// setValue stays the inherited no-op. The form code is reached through getKodFormularza(),
		// then getValue(), then value(). A null at any of those steps throws NullPointerException
		// rather than returning null.
		@Override
		public String getValue(FakturaV2 faktura) {
			// The final value() call turns the held enum into the String this key promises under
			// Types.STRING.
			return faktura.getNaglowek().getKodFormularza().getValue().value();
		}
		
	},
	/**
	 * The stored variant goes through TypeConverter.toInteger so the result matches the declared
	 * Types.INTEGER. The other integer-typed keys in this enum use the same converter on their
	 * numeric fields.
	 */
	NAGLOWEK_WARIANTFORMULARZA("Naglowek.WariantFormularza", Types.INTEGER) {
		
		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getNaglowek().getWariantFormularza());
		}
		
	},
	/**
	 * Types.DATETIME keys return a Joda LocalDateTime. Here TypeConverter.toLocalDateTime produces
	 * it from the header's creation time.
	 */
	NAGLOWEK_DATAWYTWORZENIAFA("Naglowek.DataWytworzeniaFa", Types.DATETIME) {
		
		@Override
		public LocalDateTime getValue(FakturaV2 faktura) {
			return TypeConverter.toLocalDateTime(faktura.getNaglowek().getDataWytworzeniaFa());
		}
		
	},
	/**
	 * SystemInfo is returned exactly as the header holds it, with no conversion step. Like the
	 * other header keys it is read-only.
	 */
	NAGLOWEK_SYSTEMINFO("Naglowek.SystemInfo", Types.STRING) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getNaglowek().getSystemInfo();
		}
		
	},
	
	/* Podmiot1 */
	
	PODMIOT1_PREFIKSPODATNIKA("Podmiot1.PrefiksPodatnika", Types.STRING, true) {
		
		// Podmiot1 keys pass true as the third constructor argument, so each is writable and
		// supplies its own setValue. Reading the prefix calls value() on the TKodyKrajowUE held by
		// Podmiot1, so a Podmiot1 without a prefix throws NullPointerException here.
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getPrefiksPodatnika().value();
		}
		
		// The type parameter shadows the enum's own type field. It is the Type the caller reports
		// for value, not the key's Types.STRING. TypeConverter.toString receives it along with
		// value, and TKodyKrajowUE.fromValue then resolves the resulting text.
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().setPrefiksPodatnika(TKodyKrajowUE.fromValue(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * The EORI number is a plain string both ways. Apart from the TypeConverter.toString step on
	 * write, getter and setter pass the value straight through.
	 */
	PODMIOT1_NREORI("Podmiot1.NrEORI", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getNrEORI();
		}
		
		// Only NrEORI on Podmiot1 changes; the prefix and the identification data written by other
		// keys stay as they were.
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().setNrEORI(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The NIP lives one level down, in DaneIdentyfikacyjne. The setter writes into the object
	 * returned by getDaneIdentyfikacyjne() and expects it to be present, since nothing in this key
	 * creates it.
	 */
	PODMIOT1_DANEIDENTYFIKACYJNE_NIP("Podmiot1.DaneIdentyfikacyjne.NIP", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getDaneIdentyfikacyjne().getNIP();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// With no DaneIdentyfikacyjne on Podmiot1, this chain throws NullPointerException
			// before any conversion result is stored.
			faktura.getPodmiot1().getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The seller name is read and written on the same DaneIdentyfikacyjne object as the NIP key
	 * above, so the two can be set in either order.
	 */
	PODMIOT1_DANEIDENTYFIKACYJNE_NAZWA("Podmiot1.DaneIdentyfikacyjne.Nazwa", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getDaneIdentyfikacyjne().getNazwa();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Country codes are held as TKodKraju. Reading calls value() on it, and writing resolves the
	 * converted string with TKodKraju.fromValue, in the same way the prefix key handles
	 * TKodyKrajowUE.
	 */
	PODMIOT1_ADRES_KODKRAJU("Podmiot1.Adres.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdres().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Text that TKodKraju.fromValue cannot resolve fails inside that call, after
			// TypeConverter has already produced the string.
			faktura.getPodmiot1().getAdres().setKodKraju(TKodKraju.fromValue(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * AdresL1, AdresL2 and GLN each touch a single property of the object returned by getAdres().
	 * Filling the whole address therefore takes one setValue call per key.
	 */
	PODMIOT1_ADRES_ADRESL1("Podmiot1.Adres.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdres().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdres().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Second address line, written through the same getAdres() object as AdresL1.
	 */
	PODMIOT1_ADRES_ADRESL2("Podmiot1.Adres.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdres().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdres().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * GLN shares the Adres object. As with the other address keys, a missing Adres makes both read
	 * and write throw NullPointerException.
	 */
	PODMIOT1_ADRES_GLN("Podmiot1.Adres.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdres().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdres().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The AdresKoresp keys repeat the Adres keys one for one, but every call goes through
	 * getAdresKoresp(), which is a separate object from the main address.
	 */
	PODMIOT1_ADRESKORESP_KODKRAJU("Podmiot1.AdresKoresp.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdresKoresp().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Like the main address country, this resolves the converted text through
			// TKodKraju.fromValue.
			faktura.getPodmiot1().getAdresKoresp().setKodKraju(TKodKraju.fromValue(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * First correspondence address line; it does not affect AdresL1 of the main Adres.
	 */
	PODMIOT1_ADRESKORESP_ADRESL1("Podmiot1.AdresKoresp.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdresKoresp().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdresKoresp().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Second correspondence address line, on the same getAdresKoresp() object.
	 */
	PODMIOT1_ADRESKORESP_ADRESL2("Podmiot1.AdresKoresp.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdresKoresp().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdresKoresp().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Correspondence GLN, independent of the GLN held on the main Adres.
	 */
	PODMIOT1_ADRESKORESP_GLN("Podmiot1.AdresKoresp.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getAdresKoresp().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot1().getAdresKoresp().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Contacts are a list, so this key is STRING_ARRAY. The array has one entry per contact
	 * element in list order, and a contact without an email contributes a null entry. An empty
	 * contact list yields an empty array.
	 */
	PODMIOT1_DANEKONTAKTOWE_EMAIL("Podmiot1.DaneKontaktowe.Email", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			// The stream maps each contact to its email only. The array length therefore equals
			// the contact count, not the number of emails actually filled in.
			return faktura.getPodmiot1().getDaneKontaktowe().stream().map(ele -> ele.getEmail()).toArray(String[]::new);
		}
		
		// Writes go through prepareListAndReturnValueToSet first, so that every index about to be
		// written exists. Example: one existing contact and an email array of three adds two new
		// contacts, then sets the emails on contacts 0, 1 and 2. A single non-array email on an
		// empty list adds one contact and sets it at index 0.
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The class literal FakturaV2.Podmiot1.DaneKontaktowe is the type instantiated for
			// each contact the growing step appends.
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiot1().getDaneKontaktowe(), FakturaV2.Podmiot1.DaneKontaktowe.class, type, value);
			// The contact list is fetched again for each index, so the code expects
			// getDaneKontaktowe() to return the list that was just grown. Only the email of each
			// contact changes; telephones already set stay.
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiot1().getDaneKontaktowe().get(i).setEmail(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Telephone numbers share the contact list with the email key, so index i of both arrays
	 * describes the same contact element.
	 */
	PODMIOT1_DANEKONTAKTOWE_TELEFON("Podmiot1.DaneKontaktowe.Telefon", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot1().getDaneKontaktowe().stream().map(ele -> ele.getTelefon()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// A telephone array shorter than the list updates only the first entries. Contacts
			// beyond its length keep their old telephone, because the growing step adds elements
			// but does not remove any.
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiot1().getDaneKontaktowe(), FakturaV2.Podmiot1.DaneKontaktowe.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiot1().getDaneKontaktowe().get(i).setTelefon(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The status is exposed as Types.INTEGER through TypeConverter.toInteger. On write it goes
	 * into the invoice through TypeConverter.toBigInteger.
	 */
	PODMIOT1_STATUSINFOPODATNIKA("Podmiot1.StatusInfoPodatnika", Types.INTEGER, true) {
		
		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getPodmiot1().getStatusInfoPodatnika());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Because the conversion uses the caller's Type, an input reported as a string or a
			// float is handed to toBigInteger, which decides how to read it.
			faktura.getPodmiot1().setStatusInfoPodatnika(TypeConverter.toBigInteger(type, value));
		}
		
	},
	
	/* Podmiot2 */
	
	PODMIOT2_NREORI("Podmiot2.NrEORI", Types.STRING, true) {
		
		// Podmiot2 keys follow the Podmiot1 layout through faktura.getPodmiot2(), and all of them
		// are writable. NrEORI is a direct string field.
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getNrEORI();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().setNrEORI(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The buyer NIP is one of several identifier fields on DaneIdentyfikacyjne, alongside KodUE,
	 * NrVatUE, KodKraju, NrID and BrakID. Each has its own key, and none of these setters clears
	 * the others.
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_NIP("Podmiot2.DaneIdentyfikacyjne.NIP", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getNIP();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The EU country code of the buyer's VAT number is converted to TKodyKrajowUE with fromValue
	 * on write and read back through value().
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_KODUE("Podmiot2.DaneIdentyfikacyjne.KodUE", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getKodUE().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setKodUE(TKodyKrajowUE.fromValue(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * The EU VAT number is stored as plain text next to KodUE; the two are set by separate calls.
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_NRVATUE("Podmiot2.DaneIdentyfikacyjne.NrVatUE", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getNrVatUE();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setNrVatUE(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The buyer identification country resolves through TKodKraju.fromValue. The buyer's address
	 * country key further down resolves by constant name instead.
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_KODKRAJU("Podmiot2.DaneIdentyfikacyjne.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setKodKraju(TKodKraju.fromValue(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * Foreign identifier number, plain string, on the same DaneIdentyfikacyjne object.
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_NRID("Podmiot2.DaneIdentyfikacyjne.NrID", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getNrID();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setNrID(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * BrakID is declared STRING yet set through TypeConverter.toByte. Reading passes the stored
	 * value through TypeConverter.toString, so the key still yields text.
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_BRAKID("Podmiot2.DaneIdentyfikacyjne.BrakID", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getPodmiot2().getDaneIdentyfikacyjne().getBrakID());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The caller's Type goes to toByte together with value, so a string such as 1 and an
			// integer 1 both reach the same converter.
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setBrakID(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * Buyer name, read and written like the seller name but on getPodmiot2().
	 */
	PODMIOT2_DANEIDENTYFIKACYJNE_NAZWA("Podmiot2.DaneIdentyfikacyjne.Nazwa", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneIdentyfikacyjne().getNazwa();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The buyer's address country does not go through TypeConverter. value.toString() is passed to
	 * TKodKraju.valueOf, which matches enum constant names exactly and throws
	 * IllegalArgumentException for any other text. A null value throws NullPointerException at
	 * toString().
	 */
	PODMIOT2_ADRES_KODKRAJU("Podmiot2.Adres.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdres().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdres().setKodKraju(TKodKraju.valueOf(value.toString()));
		}
		
	},
	/**
	 * Buyer address lines and GLN mirror the seller's Adres keys on getPodmiot2().getAdres().
	 */
	PODMIOT2_ADRES_ADRESL1("Podmiot2.Adres.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdres().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdres().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOT2_ADRES_ADRESL2("Podmiot2.Adres.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdres().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdres().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The buyer's GLN on the main address; the correspondence GLN further down is a separate
	 * field.
	 */
	PODMIOT2_ADRES_GLN("Podmiot2.Adres.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdres().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdres().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The correspondence country takes the same raw value.toString() and TKodKraju.valueOf path as
	 * the main buyer address country, so the incoming Type plays no part in this key.
	 */
	PODMIOT2_ADRESKORESP_KODKRAJU("Podmiot2.AdresKoresp.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdresKoresp().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdresKoresp().setKodKraju(TKodKraju.valueOf(value.toString()));
		}
		
	},
	/**
	 * Correspondence address lines of the buyer act on getPodmiot2().getAdresKoresp() only.
	 */
	PODMIOT2_ADRESKORESP_ADRESL1("Podmiot2.AdresKoresp.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdresKoresp().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdresKoresp().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOT2_ADRESKORESP_ADRESL2("Podmiot2.AdresKoresp.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdresKoresp().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdresKoresp().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOT2_ADRESKORESP_GLN("Podmiot2.AdresKoresp.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getAdresKoresp().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().getAdresKoresp().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Buyer contacts follow the Podmiot1 contact pattern: an array over
	 * getPodmiot2().getDaneKontaktowe(), grown on write with FakturaV2.Podmiot2.DaneKontaktowe
	 * instances.
	 */
	PODMIOT2_DANEKONTAKTOWE_EMAIL("Podmiot2.DaneKontaktowe.Email", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneKontaktowe().stream().map(ele -> ele.getEmail()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The class literal decides what is appended when the list is too short. Because the
			// parameter is List<? super T>, it must be the list's element type or a subtype of it,
			// or the call does not compile.
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiot2().getDaneKontaktowe(), FakturaV2.Podmiot2.DaneKontaktowe.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiot2().getDaneKontaktowe().get(i).setEmail(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Telephones of the buyer contacts; index i lines up with index i of the buyer email key.
	 */
	PODMIOT2_DANEKONTAKTOWE_TELEFON("Podmiot2.DaneKontaktowe.Telefon", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getDaneKontaktowe().stream().map(ele -> ele.getTelefon()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Writing telephones to an empty contact list creates the contacts too, so a later
			// email write of the same length fills those contacts rather than adding new ones.
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiot2().getDaneKontaktowe(), FakturaV2.Podmiot2.DaneKontaktowe.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiot2().getDaneKontaktowe().get(i).setTelefon(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Customer number at the Podmiot2 level, plain string in both directions.
	 */
	PODMIOT2_NRKLIENTA("Podmiot2.NrKlienta", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getNrKlienta();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().setNrKlienta(TypeConverter.toString(type, value));
		}
	},
	/**
	 * IDNabywcy sits directly on Podmiot2, not under DaneIdentyfikacyjne, so it needs no
	 * intermediate object to exist.
	 */
	PODMIOT2_IDNABYWCY("Podmiot2.IDNabywcy", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiot2().getIDNabywcy();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiot2().setIDNabywcy(TypeConverter.toString(type, value));
		}
		
	},
	
	/* Podmiot3 */
	
	PODMIOT3_IDNABYWCY("Podmiot3.IDNabywcy", Types.STRING_ARRAY) {
		
		// Podmiot3 holds a list of further parties, so every key in this group returns one array
		// entry per party in list order. All are built with the two-argument constructor, so
		// possibleToSet is false and writes fall to the no-op default. An empty list yields an
		// empty array.
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(FakturaV2.Podmiot3::getIDNabywcy).toArray(String[]::new);
		}
		
	},
	/**
	 * NrEORI per party, read with a method reference; parties without one give null entries.
	 */
	PODMIOT3_NREORI("Podmiot3.NrEORI", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(FakturaV2.Podmiot3::getNrEORI).toArray(String[]::new);
		}
		
	},
	/**
	 * The nested reads call getDaneIdentyfikacyjne() on each party. A single party lacking that
	 * object makes the whole array read throw NullPointerException.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_NIP("Podmiot3.DaneIdentyfikacyjne.NIP", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNIP()).toArray(String[]::new);
		}
		
	},
	/**
	 * The path segment IdWew maps to the getter getIDWew.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_IDWEW("Podmiot3.DaneIdentyfikacyjne.IdWew", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getIDWew()).toArray(String[]::new);
		}
		
	},
	/**
	 * value() is called on each party's KodUE, so every party must carry a code for this read to
	 * succeed.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_KODUE("Podmiot3.DaneIdentyfikacyjne.KodUE", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getKodUE().value()).toArray(String[]::new);
		}
		
	},
	/**
	 * NrVatUE per party; a missing number gives a null entry rather than an exception, since no
	 * method is called on it.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_NRVATUE("Podmiot3.DaneIdentyfikacyjne.NrVatUE", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNrVatUE()).toArray(String[]::new);
		}
		
	},
	/**
	 * Same shape as KodUE, but over TKodKraju, with value() called per party.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_KODKRAJU("Podmiot3.DaneIdentyfikacyjne.KodKraju", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getKodKraju().value()).toArray(String[]::new);
		}
		
	},
	/**
	 * NrID per party, passed through as stored.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_NRID("Podmiot3.DaneIdentyfikacyjne.NrID", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNrID()).toArray(String[]::new);
		}
		
	},
	/**
	 * The BrakID of each party is turned into text one by one with TypeConverter.toString, which
	 * keeps the array type String[].
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_BRAKID("Podmiot3.DaneIdentyfikacyjne.BrakID", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> TypeConverter.toString(ele.getDaneIdentyfikacyjne().getBrakID())).toArray(String[]::new);
		}
		
	},
	/**
	 * Party names in list order; the entry index matches the other Podmiot3 keys.
	 */
	PODMIOT3_DANEIDENTYFIKACYJNE_NAZWA("Podmiot3.DaneIdentyfikacyjne.Nazwa", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNazwa()).toArray(String[]::new);
		}
		
	},
	/**
	 * Address keys walk getAdres() per party. KodKraju additionally calls value(), so it throws
	 * where a party has no country code.
	 */
	PODMIOT3_ADRES_KODKRAJU("Podmiot3.Adres.KodKraju", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdres().getKodKraju().value()).toArray(String[]::new);
		}
		
	},
	/**
	 * First address line per party.
	 */
	PODMIOT3_ADRES_ADRESL1("Podmiot3.Adres.AdresL1", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdres().getAdresL1()).toArray(String[]::new);
		}
		
	},
	PODMIOT3_ADRES_ADRESL2("Podmiot3.Adres.AdresL2", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdres().getAdresL2()).toArray(String[]::new);
		}
		
	},
	/**
	 * GLN per party from the main address.
	 */
	PODMIOT3_ADRES_GLN("Podmiot3.Adres.GLN", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdres().getGLN()).toArray(String[]::new);
		}
		
	},
	/**
	 * The AdresKoresp keys repeat the Adres keys per party through getAdresKoresp().
	 */
	PODMIOT3_ADRESKORESPO_KODKRAJU("Podmiot3.AdresKoresp.KodKraju", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdresKoresp().getKodKraju().value()).toArray(String[]::new);
		}
		
	},
	PODMIOT3_ADRESKORESPO_ADRESL1("Podmiot3.AdresKoresp.AdresL1", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdresKoresp().getAdresL1()).toArray(String[]::new);
		}
		
	},
	PODMIOT3_ADRESKORESPO_ADRESL2("Podmiot3.AdresKoresp.AdresL2", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdresKoresp().getAdresL2()).toArray(String[]::new);
		}
		
	},
	/**
	 * Correspondence GLN per party; a party with no correspondence address makes this read throw
	 * NullPointerException.
	 */
	PODMIOT3_ADRESKORESPO_GLN("Podmiot3.AdresKoresp.GLN", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getAdresKoresp().getGLN()).toArray(String[]::new);
		}
		
	},
	/**
	 * Each party can have several contacts, so its emails are flattened into one comma-joined
	 * string, and the array keeps one entry per party. Example: party 0 with contacts e1 and e2
	 * and party 1 with no contacts gives the entries e1,e2 and an empty string. A null email
	 * inside is joined as the text null.
	 */
	PODMIOT3_DANEKONTAKTOWE_EMAIL("Podmiot3.DaneKontaktowe.Email", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneKontaktowe().stream().map(ele2 -> ele2.getEmail()).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	/**
	 * Telephones are joined the same way, so this array's length matches the email key's and the
	 * party count, not the total contact count.
	 */
	PODMIOT3_DANEKONTAKTOWE_TELEFON("Podmiot3.DaneKontaktowe.Telefon", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> ele.getDaneKontaktowe().stream().map(ele2 -> ele2.getTelefon()).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	/**
	 * Rola is converted per party with TypeConverter.toInteger into an Integer array, matching
	 * Types.INTEGER_ARRAY.
	 */
	PODMIOT3_ROLA("Podmiot3.Rola", Types.INTEGER_ARRAY) {
		
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> TypeConverter.toInteger(ele.getRola())).toArray(Integer[]::new);
		}
		
	},
	/**
	 * RolaInna is read like Rola, through TypeConverter.toInteger, and is typed INTEGER_ARRAY.
	 */
	PODMIOT3_ROLAINNA("Podmiot3.RolaInna", Types.INTEGER_ARRAY) {
		
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(ele -> TypeConverter.toInteger(ele.getRolaInna())).toArray(Integer[]::new);
		}
		
	},
	/**
	 * OpisRoli, Udzial and NrKlienta are read with method references and returned as stored, one
	 * entry per party.
	 */
	PODMIOT3_OPISROLI("Podmiot3.OpisRoli", Types.STRING_ARRAY) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(FakturaV2.Podmiot3::getOpisRoli).toArray(String[]::new);
		}

	},
	/**
	 * Udzial goes through no conversion, so the array carries whatever each party's getter holds,
	 * in party order.
	 */
	PODMIOT3_UDZIAL("Podmiot3.Udzial", Types.STRING_ARRAY) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(FakturaV2.Podmiot3::getUdzial).toArray(String[]::new);
		}
		
	},
	PODMIOT3_NRKLIENTA("Podmiot3.NrKlienta", Types.STRING_ARRAY) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiot3().stream().map(FakturaV2.Podmiot3::getNrKlienta).toArray(String[]::new);
		}
		
	},
	
	/* PodmiotUpowazniony */
	
	PODMIOTUPOWAZNIONY_NREORI("PodmiotUpowazniony.NrEORI", Types.STRING, true) {
		
		// The PodmiotUpowazniony keys read and write a single authorised party through
		// faktura.getPodmiotUpowazniony(); every one of them is writable.
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getNrEORI();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().setNrEORI(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * NIP of the authorised party, on its DaneIdentyfikacyjne object.
	 */
	PODMIOTUPOWAZNIONY_DANEIDENTYFIKACYJNE_NIP("PodmiotUpowazniony.DaneIdentyfikacyjne.NIP", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getDaneIdentyfikacyjne().getNIP();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Name of the authorised party, next to its NIP.
	 */
	PODMIOTUPOWAZNIONY_DANEIDENTYFIKACYJNE_NAZWA("PodmiotUpowazniony.DaneIdentyfikacyjne.Nazwa", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getDaneIdentyfikacyjne().getNazwa();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * Reading the authorised party's address country calls value() on its TKodKraju.
	 */
	PODMIOTUPOWAZNIONY_ADRES_KODKRAJU("PodmiotUpowazniony.Adres.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdres().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The write passes the converted string to TKodKraju.valueOf, so the text must be a
			// constant name of TKodKraju. An unknown name throws IllegalArgumentException.
			faktura.getPodmiotUpowazniony().getAdres().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * Address lines and GLN of the authorised party follow the same single-property pattern as the
	 * other parties.
	 */
	PODMIOTUPOWAZNIONY_ADRES_ADRESL1("PodmiotUpowazniony.Adres.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdres().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdres().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOTUPOWAZNIONY_ADRES_ADRESL2("PodmiotUpowazniony.Adres.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdres().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdres().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOTUPOWAZNIONY_ADRES_GLN("PodmiotUpowazniony.Adres.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdres().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdres().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The correspondence country of the authorised party resolves through TKodKraju.valueOf, like
	 * its main address country.
	 */
	PODMIOTUPOWAZNIONY_ADRESKORESP_KODKRAJU("PodmiotUpowazniony.AdresKoresp.KodKraju", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdresKoresp().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// As in the main address, TypeConverter runs first, so only the name lookup depends on
			// the text matching a constant.
			faktura.getPodmiotUpowazniony().getAdresKoresp().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	PODMIOTUPOWAZNIONY_ADRESKORESP_ADRESL1("PodmiotUpowazniony.AdresKoresp.AdresL1", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdresKoresp().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdresKoresp().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOTUPOWAZNIONY_ADRESKORESP_ADRESL2("PodmiotUpowazniony.AdresKoresp.AdresL2", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdresKoresp().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdresKoresp().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	PODMIOTUPOWAZNIONY_ADRESKORESP_GLN("PodmiotUpowazniony.AdresKoresp.GLN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getAdresKoresp().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().getAdresKoresp().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The contacts of this party use the EmailPU and TelefonPU properties. The key keeps the
	 * DaneKontaktowe segment in its path, while the constant name drops it.
	 */
	PODMIOTUPOWAZNIONY_EMAILPU("PodmiotUpowazniony.DaneKontaktowe.EmailPU", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getDaneKontaktowe().stream().map(ele -> ele.getEmailPU()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Elements appended to reach the requested length are
			// FakturaV2.PodmiotUpowazniony.DaneKontaktowe instances created through their
			// no-argument constructor.
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiotUpowazniony().getDaneKontaktowe(), FakturaV2.PodmiotUpowazniony.DaneKontaktowe.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiotUpowazniony().getDaneKontaktowe().get(i).setEmailPU(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * TelefonPU shares the contact list with EmailPU, so both arrays index the same contact
	 * entries.
	 */
	PODMIOTUPOWAZNIONY_TELEFONPU("PodmiotUpowazniony.DaneKontaktowe.TelefonPU", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getPodmiotUpowazniony().getDaneKontaktowe().stream().map(ele -> ele.getTelefonPU()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getPodmiotUpowazniony().getDaneKontaktowe(), FakturaV2.PodmiotUpowazniony.DaneKontaktowe.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getPodmiotUpowazniony().getDaneKontaktowe().get(i).setTelefonPU(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * RolaPU is exposed as Integer and written through TypeConverter.toBigInteger.
	 */
	PODMIOTUPOWAZNIONY_ROLAPU("PodmiotUpowazniony.RolaPU", Types.INTEGER, true) {

		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getPodmiotUpowazniony().getRolaPU());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getPodmiotUpowazniony().setRolaPU(TypeConverter.toBigInteger(type, value));
		}
		
	},
	
	/* Fa */
	
	FA_KODWALUTY("Fa.KodWaluty", Types.STRING, true) {
		
		// KodWaluty reads value() from the TKodWaluty enum.
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getKodWaluty().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The write passes value.toString() to TKodWaluty.fromValue without TypeConverter, so
			// a null value throws NullPointerException and the caller's Type is ignored.
			faktura.getFa().setKodWaluty(TKodWaluty.fromValue(value.toString()));
		}
		
	},
	/**
	 * Types.DATE keys return a Joda LocalDate through TypeConverter.toDate and are stored through
	 * TypeConverter.toXmlGregorianCalendar, so dates are held as XMLGregorianCalendar inside the
	 * invoice.
	 */
	FA_P_1("Fa.P_1", Types.DATE, true) {

		@Override
		public LocalDate getValue(FakturaV2 faktura) {
			return TypeConverter.toDate(faktura.getFa().getP1());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The caller's Type tells toXmlGregorianCalendar what kind of date input it is
			// converting.
			faktura.getFa().setP1(TypeConverter.toXmlGregorianCalendar(type, value));
		}
		
	},
	/**
	 * P_1M is free text, read and written as is.
	 */
	FA_P_1M("Fa.P_1M", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getP1M();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1M(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * P_2 string field directly on Fa.
	 */
	FA_P_2("Fa.P_2", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getP2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP2(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * WZ is a plain list of strings rather than a list of objects. Reading copies it with toArray,
	 * and writing needs no growing step.
	 */
	FA_WZ("Fa.WZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWZ().toArray(new String[0]);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// With an array Type, value is cast to String[], which throws ClassCastException for
			// an Object[] of another runtime class. Any other Type wraps value.toString() as a
			// single entry.
			String[] values = Types.isArray(type) ? (String[]) value : new String[] {value.toString()};
			// addAll appends to the existing list without clearing it. Example: a list holding A
			// written with B and C becomes A, B, C, and writing the same value twice stores it
			// twice.
			faktura.getFa().getWZ().addAll(Arrays.asList(values));
		}
		
	},
	/**
	 * P_6 date, with the same conversions as P_1.
	 */
	FA_P_6("Fa.P_6", Types.DATE, true) {

		@Override
		public LocalDate getValue(FakturaV2 faktura) {
			return TypeConverter.toDate(faktura.getFa().getP6());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP6(TypeConverter.toXmlGregorianCalendar(type, value));
		}
		
	},
	/**
	 * OkresFa holds a period. P_6_Od and P_6_Do each write one bound on the object from
	 * getOkresFa(), which must exist before either call.
	 */
	FA_OKRESFA_P_6_OD("Fa.OkresFa.P_6_Od", Types.DATE, true) {

		@Override
		public LocalDate getValue(FakturaV2 faktura) {
			return TypeConverter.toDate(faktura.getFa().getOkresFa().getP6Od());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getOkresFa().setP6Od(TypeConverter.toXmlGregorianCalendar(type, value));
		}
		
	},
	/**
	 * Upper bound of the period, set independently of the lower bound.
	 */
	FA_OKRESFA_P_6_DO("Fa.OkresFa.P_6_Do", Types.DATE, true) {

		@Override
		public LocalDate getValue(FakturaV2 faktura) {
			return TypeConverter.toDate(faktura.getFa().getOkresFa().getP6Do());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getOkresFa().setP6Do(TypeConverter.toXmlGregorianCalendar(type, value));
		}
		
	},
	/**
	 * Amount keys use Types.FLOAT: TypeConverter.toFloat gives a Double on read and
	 * TypeConverter.toBigDecimal gives a BigDecimal on write. The path P_13_1 maps to getP131 and
	 * setP131 by dropping the underscores, a pattern the following P_13 and P_14 keys keep.
	 */
	FA_P_13_1("Fa.P_13_1", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP131());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP131(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_2, same amount shape.
	 */
	FA_P_13_2("Fa.P_13_2", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP132());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP132(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_3, same Double read and BigDecimal write.
	 */
	FA_P_13_3("Fa.P_13_3", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP133());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP133(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_4 amount field.
	 */
	FA_P_13_4("Fa.P_13_4", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP134());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP134(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_5 amount field.
	 */
	FA_P_13_5("Fa.P_13_5", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP135());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP135(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_6_1 becomes getP1361. A subgroup of three such keys follows, each on its own field.
	 */
	FA_P_13_6_1("Fa.P_13_6_1", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP1361());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1361(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_6_2, second of the 13_6 subgroup.
	 */
	FA_P_13_6_2("Fa.P_13_6_2", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP1362());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1362(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_6_3, third of the 13_6 subgroup.
	 */
	FA_P_13_6_3("Fa.P_13_6_3", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP1363());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1363(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_7 through P_13_11 continue the same Double-read, BigDecimal-write mapping.
	 */
	FA_P_13_7("Fa.P_13_7", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP137());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP137(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_13_8("Fa.P_13_8", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP138());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP138(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_13_9("Fa.P_13_9", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP139());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP139(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_13_10 maps to getP1310, so the two-digit suffix stays together after the underscores are
	 * removed.
	 */
	FA_P_13_10("Fa.P_13_10", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP1310());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1310(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_13_11("Fa.P_13_11", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP1311());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP1311(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_14_x keys are amounts with the same conversions. The W-suffixed ones such as P_14_1W are
	 * separate fields with their own getters.
	 */
	FA_P_14_1("Fa.P_14_1", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP141());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP141(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_14_1W, a field distinct from P_14_1.
	 */
	FA_P_14_1W("Fa.P_14_1W", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP141W());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP141W(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_14_2("Fa.P_14_2", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP142());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP142(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_14_2W, paired by name with P_14_2 but stored separately.
	 */
	FA_P_14_2W("Fa.P_14_2W", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP142W());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP142W(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_14_3("Fa.P_14_3", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP143());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP143(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_14_3W("Fa.P_14_3W", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP143W());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP143W(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_14_4("Fa.P_14_4", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP144());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP144(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	FA_P_14_4W("Fa.P_14_4W", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP144W());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP144W(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_14_5, the last of the P_14 amounts.
	 */
	FA_P_14_5("Fa.P_14_5", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP145());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP145(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * P_15 amount, same Double and BigDecimal conversions.
	 */
	FA_P_15("Fa.P_15", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP15());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP15(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * KursWalutyZ rate: read as Double, written as BigDecimal, so a written value such as 4.3215
	 * comes back as the nearest double.
	 */
	FA_KURSWALUTYZ("Fa.KursWalutyZ", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getKursWalutyZ());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setKursWalutyZ(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	
	/* Fa Adnotacje */
	
	FA_ADNOTACJE_P_16("Fa.Adnotacje.P_16", Types.STRING, true) {

		// Adnotacje flags are typed STRING but written with TypeConverter.toByte and read back
		// through TypeConverter.toString, so the caller sees text while the invoice holds the
		// converted value.
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getP16());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().setP16(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_17 flag, same toByte and toString pair.
	 */
	FA_ADNOTACJE_P_17("Fa.Adnotacje.P_17", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getP17());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().setP17(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_18 flag on Adnotacje.
	 */
	FA_ADNOTACJE_P_18("Fa.Adnotacje.P_18", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getP18());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().setP18(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_18A flag, separate from P_18.
	 */
	FA_ADNOTACJE_P_18A("Fa.Adnotacje.P_18A", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getP18A());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().setP18A(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * The Zwolnienie keys act on the object returned by getZwolnienie(). P_19 is a flag handled
	 * through toByte, while P_19A to P_19C are plain strings.
	 */
	FA_ADNOTACJE_ZWOLNIENIE_P_19("Fa.Adnotacje.Zwolnienie.P_19", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getZwolnienie().getP19());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getZwolnienie().setP19(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_19A is text; nothing converts it on read.
	 */
	FA_ADNOTACJE_ZWOLNIENIE_P_19A("Fa.Adnotacje.Zwolnienie.P_19A", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getZwolnienie().getP19A();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getZwolnienie().setP19A(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * P_19B, plain text on Zwolnienie.
	 */
	FA_ADNOTACJE_ZWOLNIENIE_P_19B("Fa.Adnotacje.Zwolnienie.P_19B", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getZwolnienie().getP19B();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getZwolnienie().setP19B(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * P_19C, plain text on Zwolnienie.
	 */
	FA_ADNOTACJE_ZWOLNIENIE_P_19C("Fa.Adnotacje.Zwolnienie.P_19C", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getZwolnienie().getP19C();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getZwolnienie().setP19C(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * P_19N is declared Types.INTEGER, yet it is written through TypeConverter.toByte and read
	 * back through TypeConverter.toInteger.
	 */
	FA_ADNOTACJE_ZWOLNIENIE_P_19N("Fa.Adnotacje.Zwolnienie.P_19N", Types.INTEGER, true) {

		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getFa().getAdnotacje().getZwolnienie().getP19N());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getZwolnienie().setP19N(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * The NoweSrodkiTransportu flags P_22 and P_42_5 use the same toByte and toString pair as the
	 * other flags.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_P_22("Fa.Adnotacje.NoweSrodkiTransportu.P_22", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getP22());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().setP22(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_42_5 flag on getNoweSrodkiTransportu().
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_P_42_5("Fa.Adnotacje.NoweSrodkiTransportu.P_42_5", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getP425());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().setP425(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * Each new vehicle is an element of getNowySrodekTransportu(). P_22_A reads one date per
	 * vehicle and writes by index after growing the list.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22_A("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P_22_A", Types.DATE_ARRAY, true) {
		
		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> TypeConverter.toDate(ele.getP22A())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Here the list is fetched once into a local and reused by the growing step and by the
			// lambda, so both work on the same List reference.
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			// The type arguments tie T to NowySrodekTransportu, so appended elements are created
			// with that class's no-argument constructor.
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22A(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * PNrWierszaNST per vehicle: an Integer array on read and a BigInteger per index on write.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_PNRWIERSZANST("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.PNrWierszaNST", Types.INTEGER_ARRAY, true) {

		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> TypeConverter.toInteger(ele.getPNrWierszaNST())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setPNrWierszaNST(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * The vehicle description keys from P22BMK onward are plain strings, each setting one property
	 * of vehicle i.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BMK("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BMK", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22BMK()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BMK(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P22BMD per vehicle; writing an array of n entries makes sure n vehicles exist first.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BMD("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BMD", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22BMD()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BMD(TypeConverter.toString(type, values[i])));
		}
	},
	/**
	 * P22BK uses a method reference on read; its behaviour matches the lambda-based neighbours.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BK("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BK", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu::getP22BK).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BK(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P22BNR per vehicle, plain string.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BNR("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BNR", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22BNR()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BNR(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P22BRP per vehicle, plain string.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BRP("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BRP", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22BRP()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BRP(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The P22B group (P22B, P22B1 to P22B4, P22BT) shares the vehicle list. A shorter array leaves
	 * later vehicles untouched.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22B("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22B", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22B()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22B(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22B1("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22B1", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22B1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22B1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22B2("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22B2", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22B2()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22B2(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22B3("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22B3", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22B3()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22B3(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22B4("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22B4", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22B4()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22B4(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22BT("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22BT", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22BT()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22BT(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P22C and P22C1, then P22D and P22D1, repeat the same per-vehicle string pattern.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22C("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22C", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22C()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22C(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22C1("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22C1", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22C1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22C1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22D("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22D", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22D()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22D(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_NOWYSRODEKTRANSPORTU_P_22D1("Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.P22D1", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu().stream().map(ele -> ele.getP22D1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			List<FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu> list = faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getNowySrodekTransportu();
			Object[] values = prepareListAndReturnValueToSet(list, FakturaV2.Fa.Adnotacje.NoweSrodkiTransportu.NowySrodekTransportu.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> list.get(i).setP22D1(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P_22N is a flag on the NoweSrodkiTransportu object itself, not per vehicle.
	 */
	FA_ADNOTACJE_NOWESRODKITRANSPORTU_P_22N("Fa.Adnotacje.NoweSrodkiTransportu.P_22N", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().getP22N());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getNoweSrodkiTransportu().setP22N(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_23 flag directly on Adnotacje.
	 */
	FA_ADNOTACJE_P_23("Fa.Adnotacje.P_23", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getP23());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().setP23(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * PMarzy flags live on getPMarzy(). The path segment P_PMarzy maps to getPPMarzy, and the
	 * numbered variants keep that prefix with the underscores removed.
	 */
	FA_ADNOTACJE_PMARZY_PMARZY("Fa.Adnotacje.PMarzy.P_PMarzy", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzy());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzy(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_PMarzy_2 becomes getPPMarzy2.
	 */
	FA_ADNOTACJE_PMARZY_PMARZY_2("Fa.Adnotacje.PMarzy.P_PMarzy_2", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzy2());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzy2(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_PMarzy_3_1 becomes getPPMarzy31.
	 */
	FA_ADNOTACJE_PMARZY_PMARZY_3_1("Fa.Adnotacje.PMarzy.P_PMarzy_3_1", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzy31());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzy31(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_PMarzy_3_2, next flag in the same family.
	 */
	FA_ADNOTACJE_PMARZY_PMARZY_3_2("Fa.Adnotacje.PMarzy.P_PMarzy_3_2", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzy32());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzy32(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_PMarzy_3_3, next flag in the same family.
	 */
	FA_ADNOTACJE_PMARZY_PMARZY_3_3("Fa.Adnotacje.PMarzy.P_PMarzy_3_3", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzy33());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzy33(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * P_PMarzyN, the last of the PMarzy flags, with the same toByte and toString handling.
	 */
	FA_ADNOTACJE_PMARZY_PMARZYN("Fa.Adnotacje.PMarzy.P_PMarzyN", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getAdnotacje().getPMarzy().getPPMarzyN());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getAdnotacje().getPMarzy().setPPMarzyN(TypeConverter.toByte(type, value));
		}
		
	},
	
	/**
	 * RodzajFaktury reads with value().
	 */
	FA_RODZAJFAKTURY("Fa.RodzajFaktury", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getRodzajFaktury().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The write uses TRodzajFaktury.valueOf on the converted string, so the input must
			// equal a constant name of that enum; other text throws IllegalArgumentException.
			faktura.getFa().setRodzajFaktury(TRodzajFaktury.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * Free-text reason, plain string.
	 */
	FA_PRZYCZYNAKOREKTY("Fa.PrzyczynaKorekty", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPrzyczynaKorekty();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setPrzyczynaKorekty(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * TypKorekty is an Integer to callers and a BigInteger in the invoice.
	 */
	FA_TYPKOREKTY("Fa.TypKorekty", Types.INTEGER, true) {

		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getFa().getTypKorekty());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setTypKorekty(TypeConverter.toBigInteger(type, value));
		}
		
	},
	/**
	 * DaneFaKorygowanej is a list of corrected-invoice entries. The keys below all index it, so
	 * entry i of each array describes the same corrected invoice.
	 */
	FA_DANEFAKORYGOWANEJ_DATAWYSTFAKORYGOWANEJ("Fa.DaneFaKorygowanej.DataWystFaKorygowanej", Types.DATE_ARRAY, true) {
		
		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDaneFaKorygowanej().stream().map(o -> TypeConverter.toDate(o.getDataWystFaKorygowanej())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// Growing uses FakturaV2.Fa.DaneFaKorygowanej. Dates are converted per element with
			// toXmlGregorianCalendar, using the caller's Type.
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDaneFaKorygowanej(), FakturaV2.Fa.DaneFaKorygowanej.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDaneFaKorygowanej().get(i).setDataWystFaKorygowanej(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * NrFaKorygowanej per entry, plain string.
	 */
	FA_DANEFAKORYGOWANEJ_NRFAKORYGOWANEJ("Fa.DaneFaKorygowanej.NrFaKorygowanej", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDaneFaKorygowanej().stream().map(FakturaV2.Fa.DaneFaKorygowanej::getNrFaKorygowanej).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDaneFaKorygowanej(), FakturaV2.Fa.DaneFaKorygowanej.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDaneFaKorygowanej().get(i).setNrFaKorygowanej(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * NrKSeF is a flag per entry: text on read through TypeConverter.toString, and toByte on
	 * write.
	 */
	FA_DANEFAKORYGOWANEJ_NRKSEF("Fa.DaneFaKorygowanej.NrKSeF", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDaneFaKorygowanej().stream().map(ele -> TypeConverter.toString(ele.getNrKSeF())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDaneFaKorygowanej(), FakturaV2.Fa.DaneFaKorygowanej.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDaneFaKorygowanej().get(i).setNrKSeF(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * NrKSeFFaKorygowanej per entry, plain string.
	 */
	FA_DANEFAKORYGOWANEJ_NRKSEFFAKORYGOWANEJ("Fa.DaneFaKorygowanej.NrKSeFFaKorygowanej", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDaneFaKorygowanej().stream().map(FakturaV2.Fa.DaneFaKorygowanej::getNrKSeFFaKorygowanej).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDaneFaKorygowanej(), FakturaV2.Fa.DaneFaKorygowanej.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDaneFaKorygowanej().get(i).setNrKSeFFaKorygowanej(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * NrKSeFN flag, same handling as NrKSeF.
	 */
	FA_DANEFAKORYGOWANEJ_NRKSEFN("Fa.DaneFaKorygowanej.NrKSeFN", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDaneFaKorygowanej().stream().map(ele -> TypeConverter.toString(ele.getNrKSeFN())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDaneFaKorygowanej(), FakturaV2.Fa.DaneFaKorygowanej.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDaneFaKorygowanej().get(i).setNrKSeFN(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * OkresFaKorygowanej and NrFaKorygowany are single strings on Fa.
	 */
	FA_OKRESFAKORYGOWANEJ("Fa.OkresFaKorygowanej", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getOkresFaKorygowanej();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setOkresFaKorygowanej(TypeConverter.toString(type, value));
		}
		
	},
	FA_NRFAKORYGOWANY("Fa.NrFaKorygowany", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getNrFaKorygowany();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setNrFaKorygowany(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The Podmiot1K keys use the prefix FA. in their path strings rather than Fa.. findByKey
	 * compares with equals, so lookups must use that exact case.
	 */
	FA_PODMIOT1K_PREFIKSPODATNIKA("FA.Podmiot1K.PrefiksPodatnika", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getPrefiksPodatnika().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The prefix is resolved with TKodyKrajowUE.valueOf on the converted string, so it
			// must be a constant name. Podmiot1's own prefix key uses fromValue instead.
			faktura.getFa().getPodmiot1K().setPrefiksPodatnika(TKodyKrajowUE.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * NIP on Podmiot1K's DaneIdentyfikacyjne, a different object from the one on Podmiot1.
	 */
	FA_PODMIOT1K_DANEIDENTYFIKACYJNE_NIP("FA.Podmiot1K.DaneIdentyfikacyjne.NIP", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getDaneIdentyfikacyjne().getNIP();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The last path segment here is upper-case NAZWA, which is the exact text findByKey and
	 * getDesc will see.
	 */
	FA_PODMIOT1K_DANEIDENTYFIKACYJNE_NAZWA("FA.Podmiot1K.DaneIdentyfikacyjne.NAZWA", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getDaneIdentyfikacyjne().getNazwa();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * The address country of Podmiot1K resolves through TKodKraju.valueOf.
	 */
	FA_PODMIOT1K_ADRES_KODKRAJU("FA.Podmiot1K.Adres.KodKraju", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getAdres().getKodKraju().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getAdres().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	/**
	 * Address lines and GLN of Podmiot1K, single properties on its getAdres().
	 */
	FA_PODMIOT1K_ADRES_ADRESL1("FA.Podmiot1K.Adres.AdresL1", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getAdres().getAdresL1();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getAdres().setAdresL1(TypeConverter.toString(type, value));
		}
		
	},
	FA_PODMIOT1K_ADRES_ADRESL2("FA.Podmiot1K.Adres.AdresL2", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getAdres().getAdresL2();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getAdres().setAdresL2(TypeConverter.toString(type, value));
		}
		
	},
	FA_PODMIOT1K_ADRES_GLN("FA.Podmiot1K.Adres.GLN", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot1K().getAdres().getGLN();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPodmiot1K().getAdres().setGLN(TypeConverter.toString(type, value));
		}
		
	},
	
	/**
	 * Podmiot2K is a list on Fa. The getter reads the NIP through getDaneIdentyfikacyjne() of each
	 * element.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_NIP("FA.Podmiot2K.DaneIdentyfikacyjne.NIP", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNIP()).toArray(String[]::new);
		}
		
		// The growing step adds FakturaV2ExportSchema's Podmiot2K elements, whose getters create
		// DaneIdentyfikacyjne and Adres on demand. All Podmiot2K keys
		// share getPodmiot2K(), and index i is the same corrected buyer across them.
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The class literal is FakturaV2ExportSchema.Fa.Podmiot2K, while the list holds
			// FakturaV2.Fa.Podmiot2K. The bound List<? super T> lets this compile only because the
			// former is a subtype of the latter.
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * KodUE per corrected buyer. Reading calls value(), and writing uses TKodyKrajowUE.valueOf, so
	 * the input must be a constant name.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_KODUE("FA.Podmiot2K.DaneIdentyfikacyjne.KodUE", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getKodUE().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setKodUE(TKodyKrajowUE.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * NrVatUE per corrected buyer, plain string.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_NRVATUE("FA.Podmiot2K.DaneIdentyfikacyjne.NrVatUE", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNrVatUE()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setNrVatUE(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * KodKraju per corrected buyer, written through TKodKraju.valueOf.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_KODKRAJU("FA.Podmiot2K.DaneIdentyfikacyjne.KodKraju", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * The path segment NrId maps to getNrID and setNrID.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_NRID("FA.Podmiot2K.DaneIdentyfikacyjne.NrId", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNrID()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setNrID(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * BrakID per corrected buyer: toString on read, toByte on write.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_BRAKID("FA.Podmiot2K.DaneIdentyfikacyjne.BrakId", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> TypeConverter.toString(ele.getDaneIdentyfikacyjne().getBrakID())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setBrakID(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * Name per corrected buyer.
	 */
	FA_PODMIOT2K_DANEIDENTYFIKACYJNE_NAZWA("FA.Podmiot2K.DaneIdentyfikacyjne.Nazwa", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getDaneIdentyfikacyjne().getNazwa()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The address keys act on getAdres() of element i after growing.
	 */
	FA_PODMIOT2K_ADRES_KODKRAJU("FA.Podmiot2K.Adres.KodKraju", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getAdres().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getAdres().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * AdresL1 per corrected buyer.
	 */
	FA_PODMIOT2K_ADRES_ADRESL1("FA.Podmiot2K.Adres.AdresL1", Types.STRING_ARRAY, true){

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getAdres().getAdresL1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getAdres().setAdresL1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_PODMIOT2K_ADRES_ADRESL2("FA.Podmiot2K.Adres.AdresL2", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getAdres().getAdresL2()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getAdres().setAdresL2(TypeConverter.toString(type, values[i])));
		}
		
		
	},
	/**
	 * GLN per corrected buyer.
	 */
	FA_PODMIOT2K_ADRES_GLN("FA.Podmiot2K.Adres.GLN", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(ele -> ele.getAdres().getGLN()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).getAdres().setGLN(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Despite the Adres segment in its path, this key reads and writes the IDNabywcy property of
	 * the Podmiot2K element itself.
	 */
	FA_PODMIOT2K_ADRES_IDNABYWCY("FA.Podmiot2K.Adres.IdNabywcy", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPodmiot2K().stream().map(FakturaV2.Fa.Podmiot2K::getIDNabywcy).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPodmiot2K(), FakturaV2ExportSchema.Fa.Podmiot2K.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPodmiot2K().get(i).setIDNabywcy(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/**
	 * P_15ZK and KursWalutyZK are single amounts on Fa, with the usual Double and BigDecimal pair.
	 */
	FA_P_15ZK("Fa.P_15ZK", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getP15ZK());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setP15ZK(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * KursWalutyZK rate on Fa.
	 */
	FA_KURSWALUTYZK("Fa.KursWalutyZK", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getKursWalutyZK());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setKursWalutyZK(TypeConverter.toBigDecimal(type, value));
		}
		
	},

	/**
	 * The ZaliczkaCzesciowa list holds a P_6Z date, a P_15Z amount and a KursWalutyZW rate per
	 * entry, all aligned by index.
	 */
	FA_ZALICZKACZESCIOWA_P6Z("Fa.ZaliczkaCzesciowa.P_6Z", Types.DATE_ARRAY, true) {
		
		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZaliczkaCzesciowa().stream().map(ele -> TypeConverter.toDate(ele.getP6Z())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZaliczkaCzesciowa(), FakturaV2.Fa.ZaliczkaCzesciowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZaliczkaCzesciowa().get(i).setP6Z(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * P_15Z per entry: Double on read, BigDecimal on write.
	 */
	FA_ZALICZKACZESCIOWA_P15Z("Fa.ZaliczkaCzesciowa.P_15Z", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZaliczkaCzesciowa().stream().map(ele -> TypeConverter.toFloat(ele.getP15Z())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZaliczkaCzesciowa(), FakturaV2.Fa.ZaliczkaCzesciowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZaliczkaCzesciowa().get(i).setP15Z(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * KursWalutyZW per entry.
	 */
	FA_ZALICZKACZESCIOWA_KURSWALUTYZW("Fa.ZaliczkaCzesciowa.KursWalutyZW", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZaliczkaCzesciowa().stream().map(ele -> TypeConverter.toFloat(ele.getKursWalutyZW())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZaliczkaCzesciowa(), FakturaV2.Fa.ZaliczkaCzesciowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZaliczkaCzesciowa().get(i).setKursWalutyZW(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * FP and TP are flags: text on read, toByte on write.
	 */
	FA_FP("Fa.FP", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getFP());
		}
			
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setFP(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * TP flag on Fa.
	 */
	FA_TP("Fa.TP", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getTP());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setTP(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * DodatkowyOpis holds TKluczWartosc entries. The NrWiersza, Klucz and Wartosc keys write
	 * property i of the same entry, so a key-value table loads as three parallel arrays.
	 */
	FA_DODATKOWYOPIS_NRWIERSZA("Fa.DodatkowyOpis.NrWiersza", Types.INTEGER_ARRAY, true) {

		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDodatkowyOpis().stream().map(ele -> TypeConverter.toInteger(ele.getNrWiersza())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// TKluczWartosc.class is the element type appended when the list is short.
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDodatkowyOpis(), TKluczWartosc.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDodatkowyOpis().get(i).setNrWiersza(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * Klucz per entry, plain string.
	 */
	FA_DODATKOWYOPIS_KLUCZ ("Fa.DodatkowyOpis.Klucz", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDodatkowyOpis().stream().map(TKluczWartosc::getKlucz).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDodatkowyOpis(), TKluczWartosc.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDodatkowyOpis().get(i).setKlucz(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Wartosc per entry, plain string.
	 */
	FA_DODATKOWYOPIS_WARTOSC("Fa.DodatkowyOpis.Wartosc", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getDodatkowyOpis().stream().map(TKluczWartosc::getWartosc).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getDodatkowyOpis(), TKluczWartosc.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getDodatkowyOpis().get(i).setWartosc(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The FakturaZaliczkowa list holds an NrKSeFZN flag and two number strings per advance
	 * invoice, aligned by index.
	 */
	FA_FAKTURAZALICZKOWA_NRKSEFZN("Fa.FakturaZaliczkowa.NrKSeFZN", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFakturaZaliczkowa().stream().map(ele -> TypeConverter.toString(ele.getNrKSeFZN())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFakturaZaliczkowa(), FakturaV2.Fa.FakturaZaliczkowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFakturaZaliczkowa().get(i).setNrKSeFZN(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * NrFaZaliczkowej per entry.
	 */
	FA_FAKTURAZALICZKOWA_NRFAZALICZKOWEJ("Fa.FakturaZaliczkowa.NrFaZaliczkowej", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFakturaZaliczkowa().stream().map(ele -> ele.getNrFaZaliczkowej()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFakturaZaliczkowa(), FakturaV2.Fa.FakturaZaliczkowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFakturaZaliczkowa().get(i).setNrFaZaliczkowej(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The constant name says NRKSEFZALICZKOWEJ, but the key and the accessor are
	 * NrKSeFFaZaliczkowej.
	 */
	FA_FAKTURAZALICZKOWA_NRKSEFZALICZKOWEJ("Fa.FakturaZaliczkowa.NrKSeFFaZaliczkowej", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFakturaZaliczkowa().stream().map(ele -> ele.getNrKSeFFaZaliczkowej()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFakturaZaliczkowa(), FakturaV2.Fa.FakturaZaliczkowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFakturaZaliczkowa().get(i).setNrKSeFFaZaliczkowej(TypeConverter.toString(type, values[i])));
		}

	},
	/**
	 * ZwrotAkcyzy flag: text outward, toByte inward.
	 */
	FA_ZWROTAKCYZY("Fa.ZwrotAkcyzy", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getZwrotAkcyzy());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().setZwrotAkcyzy(TypeConverter.toByte(type, value));
		}
		
	},
	
	/* Fa -> FaWiersz */
	
	FA_FAWIERSZ_NRWIERSZAFA("Fa.FaWiersz.NrWierszaFa", Types.INTEGER_ARRAY, true) {

		// FaWiersz holds the invoice rows, and each key here is one column across all rows.
		// Writing a column grows the row list to the column length, so columns can be loaded in
		// any order. Example: NrWierszaFa with 1, 2, 3 on an empty list adds three rows, and a
		// later P_7 array of three names fills the same three rows.
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toInteger(o.getNrWierszaFa())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			// Row numbers are converted per element with toBigInteger; the Integer view returned
			// by getValue comes from toInteger.
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setNrWierszaFa(TypeConverter.toBigInteger(type, values[i])));
		}

	},
	/**
	 * The path segment UU_ID maps to getUUID and setUUID.
	 */
	FA_FAWIERSZ_UU_ID("Fa.FaWiersz.UU_ID", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getUUID).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setUUID(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Per-row date, stored as XMLGregorianCalendar.
	 */
	FA_FAWIERSZ_P_6A("Fa.FaWiersz.P_6A", Types.DATE_ARRAY, true) {

		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toDate(o.getP6A())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP6A(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * P_7, the row description, a plain string per row.
	 */
	FA_FAWIERSZ_P_7("Fa.FaWiersz.P_7", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getP7).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP7(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Indeks per row, plain string.
	 */
	FA_FAWIERSZ_INDEKS("Fa.FaWiersz.Indeks", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getIndeks).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setIndeks(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * GTIN, PKWiU, CN, PKOB and P_8A are string columns read with method references and written
	 * with TypeConverter.toString.
	 */
	FA_FAWIERSZ_GTIN("Fa.FaWiersz.GTIN", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getGTIN).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setGTIN(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_FAWIERSZ_PKWIU("Fa.FaWiersz.PKWiU", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getPKWiU).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setPKWiU(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_FAWIERSZ_CN("Fa.FaWiersz.CN", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getCN).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setCN(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_FAWIERSZ_PKOB("Fa.FaWiersz.PKOB", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getPKOB).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setPKOB(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_FAWIERSZ_P_8A("Fa.FaWiersz.P_8A", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(FakturaV2.Fa.FaWiersz::getP8A).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP8A(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The numeric row columns P_8B, P_9A, P_9B, P_10, P_11, P_11A and P_11Vat read as Double and
	 * write as BigDecimal per row.
	 */
	FA_FAWIERSZ_P_8B("Fa.FaWiersz.P_8B", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP8B())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP8B(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_9A per row.
	 */
	FA_FAWIERSZ_P_9A("Fa.FaWiersz.P_9A", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP9A())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP9A(TypeConverter.toBigDecimal(type, values[i])));
		}

	},
	FA_FAWIERSZ_P_9B("Fa.FaWiersz.P_9B", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP9B())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP9B(TypeConverter.toBigDecimal(type, values[i])));
		}
	},
	/**
	 * P_10 per row.
	 */
	FA_FAWIERSZ_P_10("Fa.FaWiersz.P_10", Types.FLOAT_ARRAY, true) {
		
		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP10())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP10(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_11 per row.
	 */
	FA_FAWIERSZ_P_11("Fa.FaWiersz.P_11", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP11())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP11(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	FA_FAWIERSZ_P_11A("Fa.FaWiersz.P_11A", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP11A())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP11A(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * The segment P_11Vat maps to getP11Vat.
	 */
	FA_FAWIERSZ_P_11VAT("Fa.FaWiersz.P_11Vat", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP11Vat())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP11Vat(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_12 is a string column even though its neighbouring columns are numeric.
	 */
	FA_FAWIERSZ_P_12("Fa.FaWiersz.P_12", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> o.getP12()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP12(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P_12_XII is numeric, unlike P_12.
	 */
	FA_FAWIERSZ_P_12_XII("Fa.FaWiersz.P_12_XII", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getP12XII())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP12XII(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_12_Zal_15 is a per-row flag: text on read, toByte on write.
	 */
	FA_FAWIERSZ_P_12_ZAL_15("Fa.FaWiersz.P_12_Zal_15", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toString(o.getP12Zal15())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setP12Zal15(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * KwotaAkcyzy per row, Double and BigDecimal.
	 */
	FA_FAWIERSZ_KWOTAAKCYZY("Fa.FaWiersz.KwotaAkcyzy", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getKwotaAkcyzy())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setKwotaAkcyzy(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * GTU reads value() on each row's TGTU, so a row without a GTU makes the whole read throw.
	 * Writes resolve through TGTU.fromValue.
	 */
	FA_FAWIERSZ_GTU("Fa.FaWiersz.GTU", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(ele -> ele.getGTU().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setGTU(TGTU.fromValue(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * Procedura likewise reads value() and writes through TOznaczenieProcedury.fromValue.
	 */
	FA_FAWIERSZ_PROCEDURA("Fa.FaWiersz.Procedura", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> o.getProcedura().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setProcedura(TOznaczenieProcedury.fromValue(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * Per-row exchange rate, Double and BigDecimal.
	 */
	FA_FAWIERSZ_KURSWALUTY("Fa.FaWiersz.KursWaluty", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getKursWaluty())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setKursWaluty(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * StanPrzed is typed FLOAT_ARRAY and read through toFloat, while each write goes through
	 * TypeConverter.toByte.
	 */
	FA_FAWIERSZ_STANPRZED("Fa.FaWiersz.StanPrzed", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getFaWiersz().stream().map(o -> TypeConverter.toFloat(o.getStanPrzed())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getFaWiersz(), FakturaV2.Fa.FaWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getFaWiersz().get(i).setStanPrzed(TypeConverter.toByte(type, values[i])));
		}
		
	},

	/* Fa -> Rozliczenie */
	
	FA_ROZLICZENIE_OBCIAZENIA_KWOTA("Fa.Rozliczenie.Obciazenia.Kwota", Types.FLOAT_ARRAY, true) {
		
		// Rozliczenie holds two lists, Obciazenia and Odliczenia, each pairing Kwota and Powod by
		// index, plus single totals.
		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getRozliczenie().getObciazenia().stream().map(o -> TypeConverter.toFloat(o.getKwota())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getRozliczenie().getObciazenia(), FakturaV2.Fa.Rozliczenie.Obciazenia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getRozliczenie().getObciazenia().get(i).setKwota(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * Powod per Obciazenia entry.
	 */
	FA_ROZLICZENIE_OBCIAZENIA_POWOD("Fa.Rozliczenie.Obciazenia.Powod", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getRozliczenie().getObciazenia().stream().map(FakturaV2.Fa.Rozliczenie.Obciazenia::getPowod).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getRozliczenie().getObciazenia(), FakturaV2.Fa.Rozliczenie.Obciazenia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getRozliczenie().getObciazenia().get(i).setPowod(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The totals are single values on getRozliczenie(), not derived from the lists, so setting
	 * Kwota entries leaves SumaObciazen unchanged.
	 */
	FA_ROZLICZENIE_SUMAOBCIAZEN("Fa.Rozliczenie.SumaObciazen", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getRozliczenie().getSumaObciazen());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getRozliczenie().setSumaObciazen(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * Odliczenia amounts, indexed like Obciazenia but in their own list.
	 */
	FA_ROZLICZENIE_ODLICZENIA_KWOTA("Fa.Rozliczenie.Odliczenia.Kwota", Types.FLOAT_ARRAY, true) {
		
		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getRozliczenie().getOdliczenia().stream().map(o -> TypeConverter.toFloat(o.getKwota())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getRozliczenie().getOdliczenia(), FakturaV2.Fa.Rozliczenie.Odliczenia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getRozliczenie().getOdliczenia().get(i).setKwota(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * Powod per Odliczenia entry.
	 */
	FA_ROZLICZENIE_ODLICZENIA_POWOD("Fa.Rozliczenie.Odliczenia.Powod", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getRozliczenie().getOdliczenia().stream().map(FakturaV2.Fa.Rozliczenie.Odliczenia::getPowod).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getRozliczenie().getOdliczenia(), FakturaV2.Fa.Rozliczenie.Odliczenia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getRozliczenie().getOdliczenia().get(i).setPowod(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * SumaOdliczen total, set on its own.
	 */
	FA_ROZLICZENIE_SUMAODLICZEN("Fa.Rozliczenie.SumaOdliczen", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getRozliczenie().getSumaOdliczen());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getRozliczenie().setSumaOdliczen(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * DoZaplaty amount, Double and BigDecimal.
	 */
	FA_ROZLICZENIE_DOZAPLATY("Fa.Rozliczenie.DoZaplaty", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getRozliczenie().getDoZaplaty());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getRozliczenie().setDoZaplaty(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * DoRozliczenia amount, Double and BigDecimal.
	 */
	FA_ROZLICZENIE_DOROZLICZENIA("Fa.Rozliczenie.DoRozliczenia", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getRozliczenie().getDoRozliczenia());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getRozliczenie().setDoRozliczenia(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	
	/* Fa -> Platnosc */
	
	FA_PLATNOSC_ZAPLACONO("Fa.Platnosc.Zaplacono", Types.STRING, true) {
		
		// Platnosc keys act on getPlatnosc(). Zaplacono is a flag handled through toByte.
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getPlatnosc().getZaplacono());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setZaplacono(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * Payment date, Joda LocalDate out and XMLGregorianCalendar in.
	 */
	FA_PLATNOSC_DATAZAPLATY("Fa.Platnosc.DataZaplaty", Types.DATE, true) {

		@Override
		public LocalDate getValue(FakturaV2 faktura) {
			return TypeConverter.toDate(faktura.getFa().getPlatnosc().getDataZaplaty());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setDataZaplaty(TypeConverter.toXmlGregorianCalendar(type, value));
		}
		
	},
	/**
	 * ZnacznikZaplatyCzesciowej flag.
	 */
	FA_PLATNOSC_ZNACZNIKZAPLATYCZESCIOWEJ("Fa.Platnosc.ZnacznikZaplatyCzesciowej", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getPlatnosc().getZnacznikZaplatyCzesciowej());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setZnacznikZaplatyCzesciowej(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * ZaplataCzesciowa entries pair an amount with a date by index.
	 */
	FA_PLATNOSC_ZAPLATACZESCIOWA_KWOTAZAPLATYCZESCIOWEJ("Fa.Platnosc.ZaplataCzesciowa.KwotaZaplatyCzesciowej", Types.FLOAT_ARRAY, true) {
		
		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getZaplataCzesciowa().stream().map(ele -> TypeConverter.toFloat(ele.getKwotaZaplatyCzesciowej())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getZaplataCzesciowa(), FakturaV2.Fa.Platnosc.ZaplataCzesciowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getZaplataCzesciowa().get(i).setKwotaZaplatyCzesciowej(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * Partial payment date per entry.
	 */
	FA_PLATNOSC_ZAPLATACZESCIOWA_DATAZAPLATYCZESCIOWEJ("Fa.Platnosc.ZaplataCzesciowa.DataZaplatyCzesciowej", Types.DATE_ARRAY, true) {
		
		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getZaplataCzesciowa().stream().map(ele -> TypeConverter.toDate(ele.getDataZaplatyCzesciowej())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getZaplataCzesciowa(), FakturaV2.Fa.Platnosc.ZaplataCzesciowa.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getZaplataCzesciowa().get(i).setDataZaplatyCzesciowej(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * TerminPlatnosci entries pair a due date with a text description by index.
	 */
	FA_PLATNOSC_TERMINPLATNOSCI_TERMIN("Fa.Platnosc.TerminPlatnosci.Termin", Types.DATE_ARRAY, true) {

		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getTerminPlatnosci().stream().map(o -> TypeConverter.toDate(o.getTermin())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getTerminPlatnosci(), FakturaV2.Fa.Platnosc.TerminPlatnosci.class, type, value);			
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getTerminPlatnosci().get(i).setTermin(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * TerminOpis per entry, plain string.
	 */
	FA_PLATNOSC_TERMINPLATNOSCI_TERMINOPIS("Fa.Platnosc.TerminPlatnosci.TerminOpis", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getTerminPlatnosci().stream().map(FakturaV2.Fa.Platnosc.TerminPlatnosci::getTerminOpis).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getTerminPlatnosci(), FakturaV2.Fa.Platnosc.TerminPlatnosci.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getTerminPlatnosci().get(i).setTerminOpis(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * FormaPlatnosci: Integer out, BigInteger in.
	 */
	FA_PLATNOSC_FORMAPLATNOSCI("Fa.Platnosc.FormaPlatnosci", Types.INTEGER, true) {

		@Override
		public Integer getValue(FakturaV2 faktura) {
			return TypeConverter.toInteger(faktura.getFa().getPlatnosc().getFormaPlatnosci());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setFormaPlatnosci(TypeConverter.toBigInteger(type, value));
		}
		
	},
	/**
	 * PlatnoscInna flag.
	 */
	FA_PLATNOSC_PLATNOSCINNA("Fa.Platnosc.PlatnoscInna", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getPlatnosc().getPlatnoscInna());
		}

		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setPlatnoscInna(TypeConverter.toByte(type, value));
		}
		
	},
	/**
	 * OpisPlatnosci, plain string.
	 */
	FA_PLATNOSC_OPISPLATNOSCI("Fa.Platnosc.OpisPlatnosci", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getOpisPlatnosci();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().setOpisPlatnosci(TypeConverter.toString(type, value));
		}
		
	},
	
	/* Fa -> Platnosc -> RachunekBankowy */
	
	FA_PLATNOSC_RACHUNEKBANKOWY_NRRB("Fa.Platnosc.RachunekBankowy.NrRB", Types.STRING_ARRAY, true) {
		
		// RachunekBankowy entries are TRachunekBankowy objects. The five keys share the list, so
		// account i gets its NrRB, SWIFT, RachunekWlasnyBanku, NazwaBanku and OpisRachunku from
		// index i of each array.
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowy().stream().map(TRachunekBankowy::getNrRB).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowy(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowy().get(i).setNrRB(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * SWIFT per account.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWY_SWIFT("Fa.Platnosc.RachunekBankowy.SWIFT", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowy().stream().map(TRachunekBankowy::getSWIFT).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowy(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowy().get(i).setSWIFT(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * RachunekWlasnyBanku per account: Integer out, BigInteger in.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWY_RACHUNEKWLASNYBANKU("Fa.Platnosc.RachunekBankowy.RachunekWlasnyBanku", Types.INTEGER_ARRAY, true) {

		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowy().stream().map(o -> TypeConverter.toInteger(o.getRachunekWlasnyBanku())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowy(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowy().get(i).setRachunekWlasnyBanku(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * NazwaBanku per account.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWY_NAZWABANKU("Fa.Platnosc.RachunekBankowy.NazwaBanku", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowy().stream().map(TRachunekBankowy::getNazwaBanku).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowy(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowy().get(i).setNazwaBanku(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * OpisRachunku per account.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWY_OPISRACHUNKU("Fa.Platnosc.RachunekBankowy.OpisRachunku", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowy().stream().map(TRachunekBankowy::getOpisRachunku).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowy(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowy().get(i).setOpisRachunku(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * RachunekBankowyFaktora is a separate list of the same TRachunekBankowy type; its keys do not
	 * touch the RachunekBankowy list above.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWYFAKTORA_NRRB("Fa.Platnosc.RachunekBankowyFaktora.NrRB", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().stream().map(TRachunekBankowy::getNrRB).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowyFaktora(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().get(i).setNrRB(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_PLATNOSC_RACHUNEKBANKOWYFAKTORA_SWIFT("Fa.Platnosc.RachunekBankowyFaktora.SWIFT", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().stream().map(TRachunekBankowy::getSWIFT).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowyFaktora(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().get(i).setSWIFT(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * RachunekWlasnyBanku per factor account.
	 */
	FA_PLATNOSC_RACHUNEKBANKOWYFAKTORA_RACHUNEKWLASNYBANKU("Fa.Platnosc.RachunekBankowyFaktora.RachunekWlasnyBanku", Types.INTEGER_ARRAY, true) {

		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().stream().map(o -> TypeConverter.toInteger(o.getRachunekWlasnyBanku())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowyFaktora(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().get(i).setRachunekWlasnyBanku(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	FA_PLATNOSC_RACHUNEKBANKOWYFAKTORA_NAZWABANKU("Fa.Platnosc.RachunekBankowyFaktora.NazwaBanku", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().stream().map(TRachunekBankowy::getNazwaBanku).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowyFaktora(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().get(i).setNazwaBanku(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_PLATNOSC_RACHUNEKBANKOWYFAKTORA_OPISRACHUNKU("Fa.Platnosc.RachunekBankowyFaktora.OpisRachunku", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().stream().map(TRachunekBankowy::getOpisRachunku).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getPlatnosc().getRachunekBankowyFaktora(), TRachunekBankowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getPlatnosc().getRachunekBankowyFaktora().get(i).setOpisRachunku(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/* Fa -> Platnosc -> Skonto */
	
	FA_PLATNOSC_SKONTO_WARUNKISKONTA("Fa.Platnosc.Skonto.WarunkiSkonta", Types.STRING, true) {

		// Skonto terms and amount are both plain strings on getSkonto().
		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getSkonto().getWarunkiSkonta();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().getSkonto().setWarunkiSkonta(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * WysokoscSkonta is a string here, not an amount.
	 */
	FA_PLATNOSC_SKONTO_WYSOKOSCSKONTA("Fa.Platnosc.Skonto.WysokoscSkonta", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getPlatnosc().getSkonto().getWysokoscSkonta();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getPlatnosc().getSkonto().setWysokoscSkonta(TypeConverter.toString(type, value));
		}
		
	},
	
	/* Fa -> WarunkiTransakcji */
	
	FA_WARUNKITRANSAKCJI_UMOWY_DATAUMOWY("Fa.WarunkiTransakcji.Umowy.DataUmowy", Types.DATE_ARRAY, true) {

		// Umowy entries pair a contract date and number by index; the Zamowienia keys below do the
		// same for orders.
		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getUmowy().stream().map(o -> TypeConverter.toDate(o.getDataUmowy())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getUmowy(), FakturaV2.Fa.WarunkiTransakcji.Umowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getUmowy().get(i).setDataUmowy(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * NrUmowy per contract.
	 */
	FA_WARUNKITRANSAKCJI_UMOWY_NRUMOWY("Fa.WarunkiTransakcji.Umowy.NrUmowy", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getUmowy().stream().map(FakturaV2.Fa.WarunkiTransakcji.Umowy::getNrUmowy).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getUmowy(), FakturaV2.Fa.WarunkiTransakcji.Umowy.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getUmowy().get(i).setNrUmowy(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Order date per Zamowienia entry.
	 */
	FA_WARUNKITRANSAKCJI_ZAMOWIENIA_DATAZAMOWIENIA("Fa.WarunkiTransakcji.Zamowienia.DataZamowienia", Types.DATE_ARRAY, true) {

		@Override
		public LocalDate[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getZamowienia().stream().map(o -> TypeConverter.toDate(o.getDataZamowienia())).toArray(LocalDate[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getZamowienia(), FakturaV2.Fa.WarunkiTransakcji.Zamowienia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getZamowienia().get(i).setDataZamowienia(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * NrZamowienia per entry.
	 */
	FA_WARUNKITRANSAKCJI_ZAMOWIENIA_NRZAMOWIENIA("Fa.WarunkiTransakcji.Zamowienia.NrZamowienia", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getZamowienia().stream().map(FakturaV2.Fa.WarunkiTransakcji.Zamowienia::getNrZamowienia).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getZamowienia(), FakturaV2.Fa.WarunkiTransakcji.Zamowienia.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getZamowienia().get(i).setNrZamowienia(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * NrPartiiTowaru is a plain string list, copied with toArray on read.
	 */
	FA_WARUNKITRANSAKCJI_NRPARTIITOWARU("Fa.WarunkiTransakcji.NrPartiiTowaru", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getNrPartiiTowaru().toArray(new String[0]);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The value is cast to String[] whatever Type is passed, so a single string input
			// throws ClassCastException. The entries are appended to the current list.
			faktura.getFa().getWarunkiTransakcji().getNrPartiiTowaru().addAll(Arrays.asList((String[]) value));
		}
		
	},
	/**
	 * WarunkiDostawy, plain string.
	 */
	FA_WARUNKITRANSAKCJI_WARUNKIDOSTAWY("Fa.WarunkiTransakcji.WarunkiDostawy", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getWarunkiDostawy();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getWarunkiTransakcji().setWarunkiDostawy(TypeConverter.toString(type, value));
		}
		
	},
	/**
	 * KursUmowny rate, Double and BigDecimal.
	 */
	FA_WARUNKITRANSAKCJI_KURSUMOWNY("Fa.WarunkiTransakcji.KursUmowny", Types.FLOAT, true) {

		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getWarunkiTransakcji().getKursUmowny());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getWarunkiTransakcji().setKursUmowny(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	/**
	 * WalutaUmowna reads value() from its TKodWaluty.
	 */
	FA_WARUNKITRANSAKCJI_WALUTAUMOWNA("Fa.WarunkiTransakcji.WalutaUmowna", Types.STRING, true) {

		@Override
		public String getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getWalutaUmowna().value();
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// The write uses TKodWaluty.valueOf, while KodWaluty on Fa uses fromValue.
			faktura.getFa().getWarunkiTransakcji().setWalutaUmowna(TKodWaluty.valueOf(TypeConverter.toString(type, value)));
		}
		
	},
	
	/* Fa -> WarunkiTransakcji -> Transport */
	
	FA_WARUNKITRANSAKCJI_TRANSPORT_RODZAJTRANSPORTU("Fa.WarunkiTransakcji.Transport.RodzajTransportu", Types.INTEGER_ARRAY, true) {
		
		// Transport is a list on WarunkiTransakcji. RodzajTransportu is an Integer per entry on
		// read and a BigInteger on write.
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> TypeConverter.toInteger(ele.getRodzajTransportu())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			// As with Podmiot2K, the ExportSchema class literal compiles against List<? super T>
			// only because it is a subtype of the list's element type.
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setRodzajTransportu(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * TransportInny flag per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_TRANSPORTINNY("Fa.WarunkiTransakcji.Transport.TransportInny", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> TypeConverter.toString(ele.getTransportInny())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setTransportInny(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * OpisInnegoTransportu per entry, plain string.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_OPISINNEGOTRANSPORTU("Fa.WarunkiTransakcji.Transport.OpisInnegoTransportu", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(FakturaV2.Fa.WarunkiTransakcji.Transport::getOpisInnegoTransportu).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setOpisInnegoTransportu(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/**
	 * The growing step adds FakturaV2ExportSchema's Transport elements, whose getters create
	 * Przewoznik with its children, WysylkaZ and WysylkaDo on demand. All Transport keys share
	 * getTransport(), and index i is the same transport entry across them.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_NIP("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.NIP", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getNIP()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setNIP(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * The carrier's KodUE is written with TKodyKrajowUE.valueOf.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_KODUE("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.KodUE", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getKodUE().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setKodUE(TKodyKrajowUE.valueOf(TypeConverter.toString(type, values[i]))));
		}
	},
	/**
	 * The carrier's NrVatUE per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_NRVATUE("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.NrVatUE", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getNrVatUE()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setNrVatUE(TypeConverter.toString(type, values[i])));
		}
	},
	/**
	 * The carrier's KodKraju is written with TKodKraju.valueOf.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_KODKRAJU("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.KodKraju", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
	},
	/**
	 * The carrier's NrID per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_NrID("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.NrID", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getNrID()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setNrID(TypeConverter.toString(type, values[i])));
		}
	},
	/**
	 * The carrier's BrakID: toString on read, toByte on write.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_BRAKID("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.BrakID", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> TypeConverter.toString(ele.getPrzewoznik().getDaneIdentyfikacyjne().getBrakID())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setBrakID(TypeConverter.toByte(type, values[i])));
		}
	},
	/**
	 * The carrier's name per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_DANEIDENTYFIKACYJNE_NAZWA("Fa.WarunkiTransakcji.Transport.Przewoznik.DaneIdentyfikacyjne.Nazwa", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getPrzewoznik().getDaneIdentyfikacyjne().getNazwa()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getDaneIdentyfikacyjne().setNazwa(TypeConverter.toString(type, values[i])));
		}
	},
	
	/**
	 * The AdresPrzewoznika keys reach two levels into each transport entry, through
	 * getPrzewoznik() and then getAdresPrzewoznika().
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_ADRESPRZEWOZNIKA_KODKRAJU("Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.KodKraju", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> o.getPrzewoznik().getAdresPrzewoznika().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getAdresPrzewoznika().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
	},
	/**
	 * Carrier AdresL1 per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_ADRESPRZEWOZNIKA_ADRESL1("Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.AdresL1", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> o.getPrzewoznik().getAdresPrzewoznika().getAdresL1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getAdresPrzewoznika().setAdresL1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_ADRESPRZEWOZNIKA_ADRESL2("Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.AdresL2", Types.STRING_ARRAY, true) {

		@Override		
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> o.getPrzewoznik().getAdresPrzewoznika().getAdresL2()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getAdresPrzewoznika().setAdresL2(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Carrier GLN per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_PRZEWOZNIK_ADRESPRZEWOZNIKA_GLN("Fa.WarunkiTransakcji.Transport.Przewoznik.AdresPrzewoznika.GLN", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> o.getPrzewoznik().getAdresPrzewoznika().getGLN()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getPrzewoznik().getAdresPrzewoznika().setGLN(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/**
	 * NrZleceniaTransportu per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_NRZLECENIATRANSPORTU("Fa.WarunkiTransakcji.Transport.NrZleceniaTransportu", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(FakturaV2.Fa.WarunkiTransakcji.Transport::getNrZleceniaTransportu).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setNrZleceniaTransportu(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * OpisLadunku is numeric: Integer out, BigInteger in. LadunekInny and OpisInnegoLadunku follow
	 * as a flag and a text.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_OPISLADUNKU("Fa.WarunkiTransakcji.Transport.OpisLadunku", Types.INTEGER_ARRAY, true) {
		
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> TypeConverter.toInteger(o.getOpisLadunku())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setOpisLadunku(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * LadunekInny flag per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_LADUNEKINNY("Fa.WarunkiTransakcji.Transport.LadunekInny", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> TypeConverter.toString(o.getLadunekInny())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setLadunekInny(TypeConverter.toByte(type, values[i])));
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_OPISINNEGOLADUNKU("Fa.WarunkiTransakcji.Transport.OpisInnegoLadunku", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(FakturaV2.Fa.WarunkiTransakcji.Transport::getOpisInnegoLadunku).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setOpisInnegoLadunku(TypeConverter.toString(type, values[i])));
		}
	},
	/**
	 * JednostkaOpakowania per entry, plain string.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_JEDNOSTKAOPAKOWANIA("Fa.WarunkiTransakcji.Transport.JednostkaOpakowania", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(FakturaV2.Fa.WarunkiTransakcji.Transport::getJednostkaOpakowania).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setJednostkaOpakowania(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Start and end times use DATETIME_ARRAY: Joda LocalDateTime out through toLocalDateTime,
	 * XMLGregorianCalendar in.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_DATAGODZROZPTRANSPORTU("Fa.WarunkiTransakcji.Transport.DataGodzRozpTransportu", Types.DATETIME_ARRAY, true) {

		@Override
		public LocalDateTime[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> TypeConverter.toLocalDateTime(o.getDataGodzRozpTransportu())).toArray(LocalDateTime[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setDataGodzRozpTransportu(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	/**
	 * End time per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_DATAGODZZAKTRANSPORTU("Fa.WarunkiTransakcji.Transport.DataGodzZakTransportu", Types.DATETIME_ARRAY, true) {

		@Override
		public LocalDateTime[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(o -> TypeConverter.toLocalDateTime(o.getDataGodzZakTransportu())).toArray(LocalDateTime[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).setDataGodzZakTransportu(TypeConverter.toXmlGregorianCalendar(type, values[i])));
		}
		
	},
	
	/**
	 * WysylkaZ and WysylkaDo are single addresses per transport entry, while WysylkaPrzez between
	 * them is a list per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAZ_KODKRAJU("Fa.WarunkiTransakcji.Transport.WysylkaZ.KodKraju", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaZ().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaZ().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * WysylkaZ AdresL1 per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAZ_ADRESL1("Fa.WarunkiTransakcji.Transport.WysylkaZ.AdresL1", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaZ().getAdresL1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaZ().setAdresL1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAZ_ADRESL2("Fa.WarunkiTransakcji.Transport.WysylkaZ.AdresL2", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaZ().getAdresL2()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaZ().setAdresL2(TypeConverter.toString(type, values[i])));
		}

	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAZ_GLN("Fa.WarunkiTransakcji.Transport.WysylkaZ.GLN", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaZ().getGLN()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaZ().setGLN(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/**
	 * The WysylkaPrzez keys are read-only (two-argument constructor). They flatten each entry's
	 * list of transit addresses into one comma-joined string. Example: an entry with transit
	 * countries A and B gives A,B, and an entry with none gives an empty string.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAPRZEZ_KODKRAJU("Fa.WarunkiTransakcji.Transport.WysylkaPrzez.KodKraju", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaPrzez().stream().map(ele2 -> ele2.getKodKraju().value()).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAPRZEZ_ADRESL1("Fa.WarunkiTransakcji.Transport.WysylkaPrzez.AdresL1", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			// TAdres2 is the element type of the transit-address list.
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaPrzez().stream().map(TAdres2::getAdresL1).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAPRZEZ_ADRESL2("Fa.WarunkiTransakcji.Transport.WysylkaPrzez.AdresL2", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaPrzez().stream().map(TAdres2::getAdresL2).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKAPRZEZ_GLN("Fa.WarunkiTransakcji.Transport.WysylkaPrzez.GLN", Types.STRING_ARRAY) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaPrzez().stream().map(TAdres2::getGLN).collect(Collectors.joining(","))).toArray(String[]::new);
		}
		
	},
	
	/**
	 * WysylkaDo country, written with TKodKraju.valueOf.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKADO_KODKRAJU("Fa.WarunkiTransakcji.Transport.WysylkaDo.KodKraju", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaDo().getKodKraju().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaDo().setKodKraju(TKodKraju.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * WysylkaDo AdresL1 per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKADO_ADRESL1("Fa.WarunkiTransakcji.Transport.WysylkaDo.AdresL1", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaDo().getAdresL1()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaDo().setAdresL1(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKADO_ADRESL2("Fa.WarunkiTransakcji.Transport.WysylkaDo.AdresL2", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaDo().getAdresL2()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaDo().setAdresL2(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * WysylkaDo GLN per entry.
	 */
	FA_WARUNKITRANSAKCJI_TRANSPORT_WYSYLKADO_GLN("Fa.WarunkiTransakcji.Transport.WysylkaDo.GLN", Types.STRING_ARRAY, true) {
		
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getWarunkiTransakcji().getTransport().stream().map(ele -> ele.getWysylkaDo().getGLN()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getWarunkiTransakcji().getTransport(), FakturaV2ExportSchema.Fa.WarunkiTransakcji.Transport.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getWarunkiTransakcji().getTransport().get(i).getWysylkaDo().setGLN(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/**
	 * PodmiotPosredniczacy flag on WarunkiTransakcji.
	 */
	FA_WARUNKITRANSAKCJI_PODMIOTPOSREDNICZACY("Fa.WarunkiTransakcji.PodmiotPosredniczacy", Types.STRING, true) {
		
		@Override
		public String getValue(FakturaV2 faktura) {
			return TypeConverter.toString(faktura.getFa().getWarunkiTransakcji().getPodmiotPosredniczacy());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getWarunkiTransakcji().setPodmiotPosredniczacy(TypeConverter.toByte(type, value));
		}
		
	
	},
	
	/* Fa -> Zamowienie */
	
	FA_ZAMOWIENIE_WARTOSCZAMOWIENIA("Fa.Zamowienie.WartoscZamowienia", Types.FLOAT, true) {

		// WartoscZamowienia, the order total, Double and BigDecimal.
		@Override
		public Double getValue(FakturaV2 faktura) {
			return TypeConverter.toFloat(faktura.getFa().getZamowienie().getWartoscZamowienia());
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			faktura.getFa().getZamowienie().setWartoscZamowienia(TypeConverter.toBigDecimal(type, value));
		}
		
	},
	
	/* Fa -> Zamwowienie -> Zamowienie wiersz */
	
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_NRWIERSZAZAM("Fa.Zamowienie.ZamowienieWiersz.NrWierszaZam", Types.INTEGER_ARRAY, true) {

		// ZamowienieWiersz mirrors FaWiersz for order rows, with Z-suffixed columns. All its keys
		// share getZamowienieWiersz() by index.
		@Override
		public Integer[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toInteger(o.getNrWierszaZam())).toArray(Integer[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setNrWierszaZam(TypeConverter.toBigInteger(type, values[i])));
		}
		
	},
	/**
	 * UU_IDZ maps to getUUIDZ.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_UU_IDZ("Fa.Zamowienie.ZamowienieWiersz.UU_IDZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getUUIDZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setUUIDZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * P7Z per order row.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_7Z("Fa.Zamowienie.ZamowienieWiersz.P7Z", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getP7Z).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP7Z(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_INDEKSZ("Fa.Zamowienie.ZamowienieWiersz.IndeksZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getIndeksZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setIndeksZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_GTINZ("Fa.Zamowienie.ZamowienieWiersz.GTINZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getGTINZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setGTINZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_PKWIUZ("Fa.Zamowienie.ZamowienieWiersz.PKWiUZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getPKWiUZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setPKWiUZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_CNZ("Fa.Zamowienie.ZamowienieWiersz.CNZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getCNZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setCNZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_PKOBZ("Fa.Zamowienie.ZamowienieWiersz.PKOBZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getPKOBZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setPKOBZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_8AZ("Fa.Zamowienie.ZamowienieWiersz.P_8AZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(FakturaV2.Fa.Zamowienie.ZamowienieWiersz::getP8AZ).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP8AZ(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * Numeric order columns read as Double and write as BigDecimal.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_8BZ("Fa.Zamowienie.ZamowienieWiersz.P_8BZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getP8BZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP8BZ(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_9AZ("Fa.Zamowienie.ZamowienieWiersz.P_9AZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getP9AZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP9AZ(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_11NETTOZ("Fa.Zamowienie.ZamowienieWiersz.P_11NettoZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getP11NettoZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP11NettoZ(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_11VATZ("Fa.Zamowienie.ZamowienieWiersz.P_11VatZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getP11VatZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP11VatZ(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_12Z is a string column.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_12Z("Fa.Zamowienie.ZamowienieWiersz.P_12Z", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> o.getP12Z()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP12Z(TypeConverter.toString(type, values[i])));
		}
		
	},
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_12Z_XII("Fa.Zamowienie.ZamowienieWiersz.P_12Z_XII", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getP12ZXII())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP12ZXII(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * P_12Z_ZAL_15 flag per order row.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_P_12Z_ZAL_15("Fa.Zamowienie.ZamowienieWiersz.P_12Z_ZAL_15", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toString(o.getP12ZZal15())).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setP12ZZal15(TypeConverter.toByte(type, values[i])));
		}
		
	},
	/**
	 * GTUZ writes with TGTU.valueOf, which needs a constant name, whereas the invoice-row GTU key
	 * uses TGTU.fromValue.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_GTUZ("Fa.Zamowienie.ZamowienieWiersz.GTUZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> o.getGTUZ().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setGTUZ(TGTU.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * ProceduraZ writes with TOznaczenieProceduryZ.valueOf.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_PROCEDURAZ("Fa.Zamowienie.ZamowienieWiersz.ProceduraZ", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> o.getProceduraZ().value()).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setProceduraZ(TOznaczenieProceduryZ.valueOf(TypeConverter.toString(type, values[i]))));
		}
		
	},
	/**
	 * KwotaAkcyzyZ per order row.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_KWOTAAKCYZYZ("Fa.Zamowienie.ZamowienieWiersz.KwotaAkcyzyZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getKwotaAkcyzyZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setKwotaAkcyzyZ(TypeConverter.toBigDecimal(type, values[i])));
		}
		
	},
	/**
	 * StanPrzedZ is read as FLOAT_ARRAY through toFloat and written through toByte.
	 */
	FA_ZAMOWIENIE_ZAMOWIENIEWIERSZ_STANPRZEDZ("Fa.Zamowienie.ZamowienieWiersz.StanPrzedZ", Types.FLOAT_ARRAY, true) {

		@Override
		public Double[] getValue(FakturaV2 faktura) {
			return faktura.getFa().getZamowienie().getZamowienieWiersz().stream().map(o -> TypeConverter.toFloat(o.getStanPrzedZ())).toArray(Double[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getFa().getZamowienie().getZamowienieWiersz(), FakturaV2.Fa.Zamowienie.ZamowienieWiersz.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getFa().getZamowienie().getZamowienieWiersz().get(i).setStanPrzedZ(TypeConverter.toByte(type, values[i])));
		}
		
	},
	
	/* Stopka -> Informacje */
	STOPKA_INFORMACJE_STOPKAFAKTURY("Stopka.Informacje.StopkaFaktury", Types.STRING_ARRAY, true) {

		// Stopka keys start from faktura.getStopka(). Informacje is a list of footer texts.
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getStopka().getInformacje().stream().map(FakturaV2.Stopka.Informacje::getStopkaFaktury).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getStopka().getInformacje(), FakturaV2.Stopka.Informacje.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getStopka().getInformacje().get(i).setStopkaFaktury(TypeConverter.toString(type, values[i])));
		}
		
	},
	
	/* Stopka -> Rejestry */
	
	STOPKA_REJESTRY_PELNANAZWA("Stopka.Rejestry.PelnaNazwa", Types.STRING_ARRAY, true) {

		// Rejestry entries pair PelnaNazwa, KRS, REGON and BDO by index.
		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getStopka().getRejestry().stream().map(FakturaV2.Stopka.Rejestry::getPelnaNazwa).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getStopka().getRejestry(), FakturaV2.Stopka.Rejestry.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getStopka().getRejestry().get(i).setPelnaNazwa(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * KRS per registry entry.
	 */
	STOPKA_REJESTRY_KRS("Stopka.Rejestry.KRS", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getStopka().getRejestry().stream().map(FakturaV2.Stopka.Rejestry::getKRS).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getStopka().getRejestry(), FakturaV2.Stopka.Rejestry.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getStopka().getRejestry().get(i).setKRS(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * REGON per registry entry.
	 */
	STOPKA_REJESTRY_REGON("Stopka.Rejestry.REGON", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getStopka().getRejestry().stream().map(FakturaV2.Stopka.Rejestry::getREGON).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getStopka().getRejestry(), FakturaV2.Stopka.Rejestry.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getStopka().getRejestry().get(i).setREGON(TypeConverter.toString(type, values[i])));
		}
		
	},
	/**
	 * BDO per registry entry.
	 */
	STOPKA_REJESTRY_BDO("Stopka.Rejestry.BDO", Types.STRING_ARRAY, true) {

		@Override
		public String[] getValue(FakturaV2 faktura) {
			return faktura.getStopka().getRejestry().stream().map(FakturaV2.Stopka.Rejestry::getBDO).toArray(String[]::new);
		}
		
		@Override
		public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
			Object[] values = prepareListAndReturnValueToSet(faktura.getStopka().getRejestry(), FakturaV2.Stopka.Rejestry.class, type, value);
			IntStream.range(0, values.length).forEach(i -> faktura.getStopka().getRejestry().get(i).setBDO(TypeConverter.toString(type, values[i])));
		}
		
	};
	
	/**
	 * The dotted path serves as the key's identity for findByKey, toString and getDesc.
	 */
	@Getter private final String key;
	/**
	 * The shape of the value getValue returns, such as Types.STRING or Types.FLOAT_ARRAY. It is
	 * distinct from the type parameter of setValue, which describes the input.
	 */
	@Getter private final Type<?> type;
	/**
	 * Callers can check this before calling setValue; keys left false keep the no-op setter.
	 */
	@Getter private final boolean possibleToSet;
	/**
	 * Each constant gets its own field, filled by Translators.get with the plugin bundle name when
	 * the enum initialises.
	 */
	private final Translator t = Translators.get("com.valdador.plugin-plus-ksef");
	
	/**
	 * Used for read-only keys: possibleToSet is fixed to false.
	 */
	KsefKeysV2(String key, Type<?> type) {
		this.key = key;
		this.type = type;
		this.possibleToSet = false;
	}
	
	/**
	 * Used for keys whose writability is given explicitly; every call site in this enum passes
	 * true.
	 */
	KsefKeysV2(String key, Type<?> type, boolean possibleToSet) {
		this.key = key;
		this.type = type;
		this.possibleToSet = possibleToSet;
	}
	
	/**
	 * Wraps values(), a fresh array on each call, in a Stream in declaration order.
	 */
	public static Stream<KsefKeysV2> stream() {
		return Stream.of(values());
	}
	
	/**
	 * Each constant must implement this. The declared Object return lets constants narrow it to
	 * String, Integer, Double, LocalDate, arrays of these and so on.
	 */
	public abstract Object getValue(FakturaV2 faktura);
	
	/**
	 * Default for read-only keys: it ignores all arguments, so calling it on a key whose
	 * possibleToSet is false changes nothing.
	 */
	public void setValue(FakturaV2 faktura, Type<?> type, Object value) {
		//Metoda nie musi być przesłonięta w enumie
	}
	
	/**
	 * SneakyThrows lets the checked exceptions of Class.newInstance escape without a throws
	 * clause. An element class without an accessible no-argument constructor therefore surfaces as
	 * an exception from setValue.
	 */
	@SneakyThrows
	public <T> Object[] prepareListAndReturnValueToSet(List<? super T> list, Class<T> clazz, Type<?> type, Object value) {
		// For an array input the count is the array length minus the current size; for a single
		// value it is 1 only when the list is empty. Example: list size 2 with an array of 5 gives
		// 3. List size 4 with an array of 2 gives -2, and the loop does nothing. A single value on
		// a non-empty list gives 0.
		int numberOfObjectsToAdd = Types.isArray(type) ? ((Object[]) value).length - list.size() : BooleanUtils.toInteger(list.isEmpty());
		for (int i = 0; i < numberOfObjectsToAdd; i++) {
			// Elements are appended, not removed, so existing elements keep properties set by
			// other keys.
			list.add(clazz.newInstance());
		}
		// Returns the array itself or a one-element array, so callers loop over the right number
		// of indexes in both cases; for a single value only index 0 is written.
		return Types.isArray(type) ? ((Object[]) value) : new Object[] {value};
	}
	
	/**
	 * Returns the dotted path, so string concatenation and logging show the key, not the constant
	 * name.
	 */
	@Override
	public String toString() {
		return key;
	}
	
	/**
	 * The message key is the fixed prefix plus the dotted path, for example
	 * plusksef.v2.autotask.LoadInvoiceInfoFromXml.context.desc.Fa.P_1 for FA_P_1.
	 */
	@Override
	public String getDesc() {
		return t.getMessage("plusksef.v2.autotask.LoadInvoiceInfoFromXml.context.desc." + key);
	}

	/**
	 * A linear scan in declaration order using exact, case-sensitive equals. The first matching
	 * constant wins, and null comes back when nothing matches, including for a null key.
	 */
	public static KsefKeysV2 findByKey(String key) {
		for (KsefKeysV2 ksefKey : KsefKeysV2.values()) {
			if (ksefKey.key.equals(key)) {
				return ksefKey;
			}
		}
		return null;
	}
}
