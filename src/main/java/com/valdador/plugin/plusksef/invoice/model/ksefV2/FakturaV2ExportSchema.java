/*
 * Builds a FakturaV2 invoice tree meant to be filled through chained getter calls. The constructor
 * fills the header with fixed form values and the current time. Each overridden getter creates its
 * child on first call instead of returning null. Where that child is a nested subclass, the
 * subclass does the same for its own children, so a chain such as
 * getFa().getAdnotacje().getPMarzy() works on a fresh instance without any setter calls. Any
 * getter call, even one meant only to read, leaves a non-null child in its field, so a later null
 * check can no longer tell whether data was set.
 */
package com.valdador.plugin.plusksef.invoice.model.ksefV2;

import java.util.GregorianCalendar;
import java.util.stream.IntStream;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public class FakturaV2ExportSchema extends FakturaV2 {

    /**
     * DatatypeFactory.newInstance can throw DatatypeConfigurationException, which is why the
     * constructor declares it.
     */
    public FakturaV2ExportSchema() throws DatatypeConfigurationException {
        this.naglowek = new TNaglowek();
        this.naglowek.setWariantFormularza((byte) 2);
        // The creation time is taken when the object is constructed, in the JVM's default time
        // zone, not when it is exported.
        this.naglowek.setDataWytworzeniaFa(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
        this.naglowek.setKodFormularza(new TNaglowek.KodFormularza());
        // These form code values, like the variant set above, are the same for every instance; no
        // shown code changes them later.
        this.naglowek.getKodFormularza().setKodSystemowy("FA (2)");
        this.naglowek.getKodFormularza().setWersjaSchemy("1-0E");
        this.naglowek.getKodFormularza().setValue(TKodFormularza.FA);
        this.naglowek.setSystemInfo("PlusWorkflow");
    }

    @Override
    public FakturaV2.Podmiot1 getPodmiot1() {
        // Creates the nested Podmiot1 subclass rather than the base type, so its identification
        // and address getters are lazy too. An object already in the field is returned unchanged,
        // keeping whatever getter behavior its own type has.
        if(podmiot1 == null)
            this.podmiot1 = new Podmiot1();
        return podmiot1;
    }

    /**
     * The class is package-private, so outside code reaches it only through the FakturaV2.Podmiot1
     * type that the getter declares.
     */
    static class Podmiot1 extends FakturaV2.Podmiot1 {

        @Override
        public TPodmiot1 getDaneIdentyfikacyjne() {
            if(daneIdentyfikacyjne == null)
                this.daneIdentyfikacyjne = new TPodmiot1();
            return daneIdentyfikacyjne;
        }

        @Override
        public TAdres2 getAdres() {
            if(adres == null)
                this.adres = new TAdres2();
            return adres;
        }

        @Override
        public AdresKoresp getAdresKoresp() {
            // Unlike the other entities here, Podmiot1 keeps its correspondence address in the
            // AdresKoresp type rather than in TAdres2.
            if(adresKoresp == null)
                this.adresKoresp = new AdresKoresp();
            return adresKoresp;
        }
    }

    @Override
    public FakturaV2.Podmiot2 getPodmiot2() {
        if(podmiot2 == null)
            this.podmiot2 = new Podmiot2();
        return podmiot2;
    }

    static class Podmiot2 extends FakturaV2.Podmiot2 {

        @Override
        public TPodmiot2 getDaneIdentyfikacyjne() {
            if(daneIdentyfikacyjne == null)
                this.daneIdentyfikacyjne = new TPodmiot2();
            return daneIdentyfikacyjne;
        }

        @Override
        public TAdres2 getAdres() {
            if(adres == null)
                this.adres = new TAdres2();
            return adres;
        }

        @Override
        public TAdres2 getAdresKoresp() {
            if(adresKoresp == null)
                this.adresKoresp = new TAdres2();
            return adresKoresp;
        }
    }

    @Override
    public FakturaV2.PodmiotUpowazniony getPodmiotUpowazniony() {
        if(podmiotUpowazniony == null)
            this.podmiotUpowazniony = new PodmiotUpowazniony();
        return podmiotUpowazniony;
    }

    /**
     * Follows the same lazy pattern as Podmiot1, but uses TAdres2 for both the address and the
     * correspondence address.
     */
    static class PodmiotUpowazniony extends FakturaV2.PodmiotUpowazniony {

        @Override
        public TPodmiot1 getDaneIdentyfikacyjne() {
            if(daneIdentyfikacyjne == null) {
                this.daneIdentyfikacyjne = new TPodmiot1();
            }
            return daneIdentyfikacyjne;
        }

        @Override
        public TAdres2 getAdres() {
            if(adres == null) {
                this.adres = new TAdres2();
            }
            return adres;
        }

        @Override
        public TAdres2 getAdresKoresp() {
            if(adresKoresp == null) {
                this.adresKoresp = new TAdres2();
            }
            return adresKoresp;
        }
    }

    @Override
    public FakturaV2.Fa getFa() {
        if(fa == null)
            this.fa = new Fa();
        return fa;
    }

    /**
     * Adnotacje, Podmiot1K, Platnosc and WarunkiTransakcji get lazy subclasses; other children of
     * Fa are created as plain base types. The key setters add Podmiot2K and Transport rows of the
     * lazy subclasses below, so these classes are public.
     */
    public static class Fa extends FakturaV2.Fa {

        @Override
        public OkresFa getOkresFa() {
            if(okresFa == null) {
                this.okresFa = new OkresFa();
            }
            return okresFa;
        }

        @Override
        public FakturaV2.Fa.Adnotacje getAdnotacje() {
            if(adnotacje == null) {
                this.adnotacje = new Adnotacje();
            }
            return adnotacje;
        }

        static class Adnotacje extends FakturaV2.Fa.Adnotacje {

            @Override
            public Zwolnienie getZwolnienie() {
                if(zwolnienie == null) {
                    this.zwolnienie = new Zwolnienie();
                }
                return zwolnienie;
            }

            @Override
            public NoweSrodkiTransportu getNoweSrodkiTransportu() {
                if(noweSrodkiTransportu == null) {
                    this.noweSrodkiTransportu = new NoweSrodkiTransportu();
                }
                return noweSrodkiTransportu;
            }

            @Override
            public PMarzy getPMarzy() {
                if(pMarzy == null) {
                    this.pMarzy = new PMarzy();
                }
                return pMarzy;
            }

            /**
             * Appends elementCount empty rows after any rows already in the list; for example, 3
             * adds three rows. A count of zero or less adds none. The method reads the field
             * directly, so getNoweSrodkiTransportu must have run first, or the field may still be
             * null.
             */
            public void prepareListNoweSrodkiTransportu(int elementCount) {
                IntStream.range(0, elementCount).forEach(
                    i -> noweSrodkiTransportu.nowySrodekTransportu.add(new NoweSrodkiTransportu.NowySrodekTransportu()));
            }

        }


        @Override
        public FakturaV2.Fa.Podmiot1K getPodmiot1K() {
            if(podmiot1K == null) {
                this.podmiot1K = new Podmiot1K();
            }
            return podmiot1K;
        }

        /**
         * Podmiot1K is the only one of the two that Fa creates lazily. No getter override in this
         * class creates a Podmiot2K, so callers instantiate Podmiot2K themselves.
         */
        static class Podmiot1K extends FakturaV2.Fa.Podmiot1K {

            @Override
            public TPodmiot1 getDaneIdentyfikacyjne() {
                if(daneIdentyfikacyjne == null) {
                    this.daneIdentyfikacyjne = new TPodmiot1();
                }
                return daneIdentyfikacyjne;
            }

            @Override
            public TAdres2 getAdres() {
                if(adres == null) {
                    this.adres = new TAdres2();
                }
                return adres;
            }
        }

        public static class Podmiot2K extends FakturaV2.Fa.Podmiot2K {

            @Override
            public TPodmiot2 getDaneIdentyfikacyjne() {
                if(daneIdentyfikacyjne == null) {
                    this.daneIdentyfikacyjne = new TPodmiot2();
                }
                return daneIdentyfikacyjne;
            }

            @Override
            public TAdres2 getAdres() {
                if(adres == null) {
                    this.adres = new TAdres2();
                }
                return adres;
            }
        }

        @Override
        public Rozliczenie getRozliczenie() {
            if(rozliczenie == null) {
                this.rozliczenie = new Rozliczenie();
            }
            return rozliczenie;
        }

        @Override
        public FakturaV2.Fa.Platnosc getPlatnosc() {
            if(platnosc == null) {
                this.platnosc = new Platnosc();
            }
            return platnosc;
        }

        /**
         * Skonto is the only lazy child here; the other payment children keep the getter behavior
         * of the base type.
         */
        static class Platnosc extends FakturaV2.Fa.Platnosc {

            @Override
            public Skonto getSkonto() {
                if(skonto == null) {
                    this.skonto = new Skonto();
                }
                return skonto;
            }
        }

        @Override
        public FakturaV2.Fa.WarunkiTransakcji getWarunkiTransakcji() {
            if(warunkiTransakcji == null) {
                this.warunkiTransakcji = new WarunkiTransakcji();
            }
            return warunkiTransakcji;
        }

        /**
         * This subclass adds no getter overrides of its own and only provides the Transport
         * subclass. No getter here creates Transport rows, so the caller must create and add them.
         */
        public static class WarunkiTransakcji extends FakturaV2.Fa.WarunkiTransakcji {

            public static class Transport extends FakturaV2.Fa.WarunkiTransakcji.Transport {

                /**
                 * The carrier is created as the nested Przewoznik subclass, so its identification
                 * and address getters are lazy as well.
                 */
                @Override
                public FakturaV2.Fa.WarunkiTransakcji.Transport.Przewoznik getPrzewoznik() {
                    if(przewoznik == null) {
                        this.przewoznik = new Przewoznik();
                    }
                    return przewoznik;
                }

                static class Przewoznik extends FakturaV2.Fa.WarunkiTransakcji.Transport.Przewoznik {

                    @Override
                    public TPodmiot2 getDaneIdentyfikacyjne() {
                        if(daneIdentyfikacyjne == null) {
                            this.daneIdentyfikacyjne = new TPodmiot2();
                        }
                        return daneIdentyfikacyjne;
                    }

                    @Override
                    public TAdres2 getAdresPrzewoznika() {
                        if(adresPrzewoznika == null) {
                            this.adresPrzewoznika = new TAdres2();
                        }
                        return adresPrzewoznika;
                    }
                }

                @Override
                public TAdres2 getWysylkaZ() {
                    if(wysylkaZ == null) {
                        this.wysylkaZ = new TAdres2();
                    }
                    return wysylkaZ;
                }

                @Override
                public TAdres2 getWysylkaDo() {
                    if(wysylkaDo == null) {
                        this.wysylkaDo = new TAdres2();
                    }
                    return wysylkaDo;
                }
            }
        }

        @Override
        public Zamowienie getZamowienie() {
            if(zamowienie == null) {
                this.zamowienie = new Zamowienie();
            }
            return zamowienie;
        }
    }

    @Override
    public Stopka getStopka() {
        // Stopka is created as the base type, so none of its own children are created lazily.
        if(stopka == null)
            stopka = new Stopka();
        return stopka;
    }

}
