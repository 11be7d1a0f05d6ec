package common;

public class NavSQLStringPool_no extends NavSQLStringPool {
    /**
     * Licence notice held as a private constant. getContents never reads it, so it has no effect
     * on any returned entry.
     */
    private static final String copyright =
        "Licensed Materials - Property of Example\n(c) Copyright Example Corp. 1995, 2004. " + "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Zero, so idx 45 maps straight to case 45. It must stay in step with the case labels, since
     * any other value would send each request to a neighbouring entry.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the cached entry for idx, building it first if its slot is null. A negative index
     * throws ArrayIndexOutOfBoundsException on the slot check, and so does an index at or beyond
     * the length of the inherited contents array. An index above 70 that still fits the array
     * leaves the slot null and returns null.
     */
    @Override
    public Object[] getContents(int idx) {
        int index = idx + baseOffset;
        // A slot that is already filled is returned unchanged, so a second call for case 14 does
        // not build a new array.
        if (null == contents[index]) {
            // There is no default branch, so an index without a case falls through with its slot
            // still null.
            switch(index) {
            case 0:
                // Each entry is a new array holding the text, then null or a one-character string,
                // then null.
                contents[index] = new String[] {
                "Vis SQL", null, null
                };
                break;
            case 1:
                contents[index] = new String[] {
                "Vis kommando", null, null
                };
                break;
            case 2:
                contents[index] = new String[] {
                "Kj\u00f8resystem", null, null
                };
                break;
            case 3:
                contents[index] = new String[] {
                "F\u00f8lgende kommandoer kan kanskje ikke kj\u00f8res som forventet i et flerpartisjonsmilj\u00f8 hvis de utf\u00f8res fra ett enkelt skript.", null, null
                };
                break;
            case 4:
                contents[index] = new String[] {
                "Kj\u00f8r p\u00e5 partisjon(er):", null, null
                };
                break;
            case 5:
                contents[index] = new String[] {
                "Kj\u00f8r p\u00e5 hvilken som helst partisjon.", null, null
                };
                break;
            case 6:
                contents[index] = new String[] {
                "Velg Lagre for \u00e5 lagre skriptet i en fil. Velg Lagre skript for \u00e5 opprette et nytt skript.", null, null
                };
                break;
            case 7:
                contents[index] = new String[] {
                "Velg Lagre skript for \u00e5 opprette et nytt skript.", null, null
                };
                break;
            case 8:
                contents[index] = new String[] {
                "Eksempel p\u00e5 innhold", null, null
                };
                break;
            case 9:
                contents[index] = new String[] {
                "Eksempel p\u00e5 innhold", null, null
                };
                break;
            case 10:
                // Cases 10 and 21 hold the same text but different second elements: A here and
                // lowercase t at 21. The letter cannot be derived from the text alone.
                contents[index] = new String[] {
                "Iverksett oppdateringer automatisk", "A", null
                };
                break;
            case 11:
                contents[index] = new String[] {
                "Iverksett oppdatering", "I", null
                };
                break;
            case 12:
                // Cases 12 and 20 share the text Tilbakestill but carry different letters, T here
                // and B at 20. Each index must keep its own letter.
                contents[index] = new String[] {
                "Tilbakestill", "T", null
                };
                break;
            case 13:
                contents[index] = new String[] {
                "Filtrer", "F", null
                };
                break;
            case 14:
                contents[index] = new String[] {
                "Lukk", null, null
                };
                break;
            case 15:
                contents[index] = new String[] {
                "Neste", null, null
                };
                break;
            case 16:
                contents[index] = new String[] {
                "Rader i minnet", null, null
                };
                break;
            case 17:
                contents[index] = new String[] {
                "Tilf\u00f8y rad", "A", null
                };
                break;
            case 18:
                contents[index] = new String[] {
                "Slett rad", "D", null
                };
                break;
            case 19:
                contents[index] = new String[] {
                "Iverksett", "I", null
                };
                break;
            case 20:
                contents[index] = new String[] {
                "Tilbakestill", "B", null
                };
                break;
            case 21:
                contents[index] = new String[] {
                "Iverksett oppdateringer automatisk", "t", null
                };
                break;
            case 22:
                contents[index] = new String[] {
                "Hent flere rader", "f", null
                };
                break;
            case 23:
                // Contains {0}, so the text is a one-placeholder pattern whose value must be
                // supplied before display.
                contents[index] = new String[] {
                "{0} rad(er) i minne", null, null
                };
                break;
            case 24:
                contents[index] = new String[] {
                "\u00c5pne", null, null
                };
                break;
            case 25:
                contents[index] = new String[] {
                "\u00c5pne...", null, null
                };
                break;
            case 26:
                // Same text as case 25, but this entry carries the lowercase letter p as its
                // second element, while case 25 has null.
                contents[index] = new String[] {
                "\u00c5pne...", "p", null
                };
                break;
            case 27:
                contents[index] = new String[] {
                "Hent XML", "X", null
                };
                break;
            case 28:
                // The \" escapes place literal quote marks around {0}, so the value filling the
                // placeholder appears quoted. Case 29 repeats that quoted placeholder.
                contents[index] = new String[] {
                "Hvis du vil bla gjennom et XML-dokument, klikker du p\u00e5 en celle og deretter p\u00e5 knappen \"{0}\".", null, null
                };
                break;
            case 29:
                contents[index] = new String[] {
                "Det er ikke hentet noen XML-data. Klikk p\u00e5 knappen \"{0}\" for \u00e5 hente XML-data.", null, null
                };
                break;
            case 30:
                contents[index] = new String[] {
                "...", null, null
                };
                break;
            case 31:
                contents[index] = new String[] {
                "Redigeringer av disse resultatene blir utf\u00f8rt som posisjonerte UPDATE- og DELETE-operasjoner. Bruk notisboken Verkt\u00f8yinnstillinger til \u00e5 endre typen redigering.", null, null
                };
                break;
            case 32:
                contents[index] = new String[] {
                "Redigeringer av disse resultatene blir utf\u00f8rt som s\u00f8kte UPDATE- og DELETE-operasjoner. Bruk notisboken Verkt\u00f8yinnstillinger til \u00e5 endre typen redigering.", null, null
                };
                break;
            case 33:
                // Cases 33 through 37 all end in " - {0}", so each is a one-placeholder pattern
                // with the same suffix.
                contents[index] = new String[] {
                "\u00c5pne alias - {0}", null, null
                };
                break;
            case 34:
                contents[index] = new String[] {
                "\u00c5pne katalogtabell - {0}", null, null
                };
                break;
            case 35:
                contents[index] = new String[] {
                "\u00c5pne kallenavn - {0}", null, null
                };
                break;
            case 36:
                contents[index] = new String[] {
                "\u00c5pne tabell - {0}", null, null
                };
                break;
            case 37:
                contents[index] = new String[] {
                "\u00c5pne utsnitt - {0}", null, null
                };
                break;
            case 38:
                contents[index] = new String[] {
                "Kopier til kommandoredigeringsprogram", "K", null
                };
                break;
            case 39:
                contents[index] = new String[] {
                "Lagre", null, null
                };
                break;
            case 40:
                contents[index] = new String[] {
                "Lagre til", null, null
                };
                break;
            case 41:
                contents[index] = new String[] {
                "Lagre skript", null, null
                };
                break;
            case 42:
                contents[index] = new String[] {
                "Lagre oppgave", null, null
                };
                break;
            case 43:
                contents[index] = new String[] {
                "Filsystem", null, null
                };
                break;
            case 44:
                contents[index] = new String[] {
                "Oppgavesenter", null, null
                };
                break;
            case 45:
                contents[index] = new String[] {
                "Skriptet ble lagret til fil:", null, null
                };
                break;
            case 46:
                contents[index] = new String[] {
                "Skriptet kunne ikke lagres til fil p\u00e5 grunn av en I/U-feil.", null, null
                };
                break;
            case 47:
                contents[index] = new String[] {
                "Advarsel", null, null
                };
                break;
            case 48:
                contents[index] = new String[] {
                "Feil", null, null
                };
                break;
            case 49:
                contents[index] = new String[] {
                "Info", null, null
                };
                break;
            case 50:
                // Unlike the other entries here, the text begins with a lowercase word.
                contents[index] = new String[] {
                "finnes allerede. Vil du erstatte den?", null, null
                };
                break;
            case 51:
                contents[index] = new String[] {
                "\u00c5pne", null, null
                };
                break;
            case 52:
                contents[index] = new String[] {
                "\u00c5pne fra", null, null
                };
                break;
            case 53:
                contents[index] = new String[] {
                "\u00c5pne skript", null, null
                };
                break;
            case 54:
                contents[index] = new String[] {
                "\u00c5pne oppgave", null, null
                };
                break;
            case 55:
                contents[index] = new String[] {
                "Skriptet kunne ikke \u00e5pnes p\u00e5 grunn av en I/U-feil.", null, null
                };
                break;
            case 56:
                // Cases 56 through 65 all store the literal NOT USED and still occupy their slots.
                // Entries from 66 on therefore keep the same index as their counterparts in the
                // other pool.
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 57:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 58:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 59:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 60:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 61:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 62:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 63:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 64:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 65:
                contents[index] = new String[] {
                "NOT USED", null, null
                };
                break;
            case 66:
                contents[index] = new String[] {
                "Iverksettingsoperasjon var vellykket", null, null
                };
                break;
            case 67:
                contents[index] = new String[] {
                "Tilbakerullingsoperasjon var vellykket", null, null
                };
                break;
            case 68:
                contents[index] = new String[] {
                "Alle endringer g\u00e5r tapt hvis du lukker dialogboksen uten \u00e5 klikke p\u00e5 iverksettingsknappen", null, null
                };
                break;
            case 69:
                // Cases 69 and 70 hold the same English literals as the same indexes in the other
                // pool, so a request for either returns equal text whichever pool answers.
                contents[index] = new String[] {
                "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?", null, null
                };
                break;
            case 70:
                // This is the highest index with a case. With baseOffset at 0, any idx above 70
                // ends in a null return or an array bounds exception, depending on the inherited
                // array's length.
                contents[index] = new String[] {
                "DB2 Message", null, null
                };
                break;
            }
        }
        // Hands back the stored array itself rather than a copy. Writing into it changes the
        // result of every later call for that index.
        return contents[index];
    }
}
