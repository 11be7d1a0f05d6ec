/*
 * Supplies French display text for NavSQLStringPool by index, and builds each entry only the first
 * time it is asked for. getContents checks the inherited contents array. When the slot for the
 * index is still null, it runs a switch over indices 0 to 70, stores a new three-element String
 * array in that slot and returns it. Every later request for the same index returns the stored
 * array without rebuilding it. The index numbering must match the other pools, because callers
 * pick a message by its number alone.
 */
package common;

public class NavSQLStringPool_fi extends NavSQLStringPool
{

	private static final String copyright = "Licensed Materials - Property of Examplesoft\n"
			+ "(c) Copyright Examplesoft Corp. 1995, 2004. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Every write into contents subtracts this value from index, but the null check and the return
	 * use index unchanged. Writes and reads therefore hit the same slot only while this value
	 * stays zero. With 0, a call for index 5 writes to and reads from contents[5].
	 */
	private static final int baseOffset = 0;

	/**
	 * Sets no state of its own. getContents therefore relies on the inherited contents array
	 * already being allocated and long enough for every index it is asked for. A null array would
	 * fail at the first null check.
	 */
	public NavSQLStringPool_fi()
	{
	}

	/**
	 * Returns the entry for index and creates it on first use. A negative index, or one at or
	 * beyond the length of contents, throws ArrayIndexOutOfBoundsException at the null check
	 * before the switch runs. An index above 70 that still fits the array matches no case. Its
	 * slot stays null, null is returned, and the check runs again on every later call.
	 */
	@Override
	public Object[] getContents(int index)
	{
		// Only an empty slot is filled. The array built on the first call for an index is the same
		// object every later call returns, so a caller that changes its elements changes them for
		// all later callers.
		if (null == contents[index])
		{
			switch (index)
			{
			// Each entry is a String array with three slots: the display text, a slot that is null
			// for most indices, and a third slot that is null in every case of this switch. For
			// index 0 the text is "SQL-käskyn näyttö" and both other slots are null.
			case 0:
				contents[index - baseOffset] = new String[]
					{ "SQL-käskyn näyttö", null, null };
				break;
			case 1:
				contents[index - baseOffset] = new String[]
					{ "Komennon näyttö", null, null };
				break;
			case 2:
				contents[index - baseOffset] = new String[]
					{ "Ajojärjestelmä", null, null };
				break;
			case 3:
				contents[index - baseOffset] = new String[]
					{ "Seuraavien komentojen ajo moniosioisessa ympäristössä ei ehkä onnistu odotetulla tavalla, jos ne ajetaan yhdestä komentotiedostosta.", null, null };
				break;
			case 4:
				contents[index - baseOffset] = new String[]
					{ "Ajo osioissa:", null, null };
				break;
			case 5:
				contents[index - baseOffset] = new String[]
					{ "Ajo missä tahansa osiossa.", null, null };
				break;
			case 6:
				contents[index - baseOffset] = new String[]
					{ "Tallenna komentotiedosto napsauttamalla Tallennus-painiketta. Luo uusi komentotiedosto valitsemalla Komentotiedoston tallennus -painike.", null, null };
				break;
			case 7:
				contents[index - baseOffset] = new String[]
					{ "Luo uusi komentotiedosto valitsemalla Komentotiedoston tallennus -painike.", null, null };
				break;
			case 8:
				contents[index - baseOffset] = new String[]
					{ "Sisältöotos", null, null };
				break;
			// Has the same text as index 8 but gets its own array, so the two slots hold separate
			// objects.
			case 9:
				contents[index - baseOffset] = new String[]
					{ "Sisältöotos", null, null };
				break;
			// Some entries put a one-letter string in the second slot. In this file that holds for
			// indices 10 to 13, 17 to 22, 26, 27 and 38, and every other index leaves the slot
			// null. Indices 10 and 21 have identical text and the same letter "a".
			case 10:
				contents[index - baseOffset] = new String[]
					{ "Päivitysten automaattinen vahvistus", "a", null };
				break;
			case 11:
				contents[index - baseOffset] = new String[]
					{ "Päivitysten vahvistus", "V", null };
				break;
			case 12:
				contents[index - baseOffset] = new String[]
					{ "Muutosten peruutus", "P", null };
				break;
			case 13:
				contents[index - baseOffset] = new String[]
					{ "Suodatus", "d", null };
				break;
			case 14:
				contents[index - baseOffset] = new String[]
					{ "Sulkeminen", null, null };
				break;
			case 15:
				contents[index - baseOffset] = new String[]
					{ "Seuraava", null, null };
				break;
			case 16:
				contents[index - baseOffset] = new String[]
					{ "Muistissa olevat rivit", null, null };
				break;
			case 17:
				contents[index - baseOffset] = new String[]
					{ "Rivin lisäys", "y", null };
				break;
			case 18:
				contents[index - baseOffset] = new String[]
					{ "Rivin poisto", "R", null };
				break;
			case 19:
				contents[index - baseOffset] = new String[]
					{ "Muutosten vahvistus", "m", null };
				break;
			case 20:
				contents[index - baseOffset] = new String[]
					{ "Peruutus", "u", null };
				break;
			case 21:
				contents[index - baseOffset] = new String[]
					{ "Päivitysten automaattinen vahvistus", "a", null };
				break;
			case 22:
				contents[index - baseOffset] = new String[]
					{ "Uusien rivien nouto", "s", null };
				break;
			// The {0} marks where one value goes into the text. Indices 28, 29 and 33 to 37 carry
			// the same marker, so whatever fills these strings in needs one argument for each of
			// them.
			case 23:
				contents[index - baseOffset] = new String[]
					{ "{0} riviä on muistissa", null, null };
				break;
			case 24:
				contents[index - baseOffset] = new String[]
					{ "Avaus", null, null };
				break;
			case 25:
				contents[index - baseOffset] = new String[]
					{ "Avaus...", null, null };
				break;
			case 26:
				contents[index - baseOffset] = new String[]
					{ "Avaus...", "A", null };
				break;
			case 27:
				contents[index - baseOffset] = new String[]
					{ "XML-tietojen nouto", "X", null };
				break;
			case 28:
				contents[index - baseOffset] = new String[]
					{ "Voit etsiä XML-asiakirjan napsauttamalla solua ja sitten {0} -painiketta.", null, null };
				break;
			case 29:
				contents[index - baseOffset] = new String[]
					{ "XML-tietoja ei ole noudettu.  Nouda tiedot napsauttamalla {0} -painiketta.", null, null };
				break;
			case 30:
				contents[index - baseOffset] = new String[]
					{ "...", null, null };
				break;
			case 31:
				contents[index - baseOffset] = new String[]
					{ "Näiden tulosten muokkaukset toteutetaan kohdistettuina UPDATE- ja DELETE-toimintoina.  Voit muuttaa muokkaustapaa Työkalujen asetukset -valintaikkunan välilehtien avulla.", null, null };
				break;
			case 32:
				contents[index - baseOffset] = new String[]
					{ "Näiden tulosten muokkaukset toteutetaan haettuina UPDATE- ja DELETE-toimintoina.  Voit muuttaa muokkaustapaa Työkalujen asetukset -valintaikkunan välilehtien avulla.", null, null };
				break;
			case 33:
				contents[index - baseOffset] = new String[]
					{ "Valenimen avaus - {0}", null, null };
				break;
			case 34:
				contents[index - baseOffset] = new String[]
					{ "Kuvausluettelotaulukon avaus - {0}", null, null };
				break;
			case 35:
				contents[index - baseOffset] = new String[]
					{ "Kutsumanimen avaus - {0}", null, null };
				break;
			case 36:
				contents[index - baseOffset] = new String[]
					{ "Taulukon avaus - {0}", null, null };
				break;
			case 37:
				contents[index - baseOffset] = new String[]
					{ "Näkymän avaus - {0}", null, null };
				break;
			case 38:
				contents[index - baseOffset] = new String[]
					{ "Kopiointi komentojen muokkausohjelmaan", "K", null };
				break;
			case 39:
				contents[index - baseOffset] = new String[]
					{ "Tallennus", null, null };
				break;
			// Indices 39 and 40 share their text here, as do 24 and 51, so callers tell such
			// entries apart only by index.
			case 40:
				contents[index - baseOffset] = new String[]
					{ "Tallennus", null, null };
				break;
			case 41:
				contents[index - baseOffset] = new String[]
					{ "Komentotiedoston tallennus", null, null };
				break;
			case 42:
				contents[index - baseOffset] = new String[]
					{ "Tehtävän tallennus", null, null };
				break;
			case 43:
				contents[index - baseOffset] = new String[]
					{ "Tiedostojärjestelmä", null, null };
				break;
			case 44:
				contents[index - baseOffset] = new String[]
					{ "Tehtävät", null, null };
				break;
			case 45:
				contents[index - baseOffset] = new String[]
					{ "Komentotiedosto on tallennettu tiedostoon:", null, null };
				break;
			case 46:
				contents[index - baseOffset] = new String[]
					{ "Komentotiedoston tallennus tiedostoon ei onnistu siirräntävirheen vuoksi.", null, null };
				break;
			case 47:
				contents[index - baseOffset] = new String[]
					{ "Varoitus", null, null };
				break;
			case 48:
				contents[index - baseOffset] = new String[]
					{ "Virhe", null, null };
				break;
			case 49:
				contents[index - baseOffset] = new String[]
					{ "Tietoja", null, null };
				break;
			// This text starts in lower case and has no subject. It reads as the end of a sentence
			// whose first words are supplied elsewhere.
			case 50:
				contents[index - baseOffset] = new String[]
					{ "on jo luotu. Haluatko korvata sen?", null, null };
				break;
			case 51:
				contents[index - baseOffset] = new String[]
					{ "Avaus", null, null };
				break;
			case 52:
				contents[index - baseOffset] = new String[]
					{ "Avaus kohteesta", null, null };
				break;
			case 53:
				contents[index - baseOffset] = new String[]
					{ "Komentotiedoston avaus", null, null };
				break;
			case 54:
				contents[index - baseOffset] = new String[]
					{ "Tehtävän avaus", null, null };
				break;
			case 55:
				contents[index - baseOffset] = new String[]
					{ "Komentotiedoston avaus ei onnistu siirräntävirheen vuoksi.", null, null };
				break;
			// Indices 56 to 65 all hold the same fixed text, with null second and third slots.
			// Each still needs its case, because removing one would leave that slot null and make
			// getContents return null for it.
			case 56:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 57:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 58:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 59:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 60:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 61:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 62:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 63:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 64:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 65:
				contents[index - baseOffset] = new String[]
					{ "NOT USED", null, null };
				break;
			case 66:
				contents[index - baseOffset] = new String[]
					{ "Vahvistus onnistui", null, null };
				break;
			case 67:
				contents[index - baseOffset] = new String[]
					{ "Muutosten peruutus onnistui", null, null };
				break;
			case 68:
				contents[index - baseOffset] = new String[]
					{ "Kaikki tehdyt muutokset katoavat, jos valintaikkuna suljetaan eikä Muutosten vahvistus -painiketta ole napsautettu.", null, null };
				break;
			// Indices 69 and 70 carry text identical to the same indices in the French pool below.
			case 69:
				contents[index - baseOffset] = new String[]
					{ "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?", null, null };
				break;
			case 70:
				contents[index - baseOffset] = new String[]
					{ "DB2 Message", null, null };
				break;
			}
		}
		// Returns the slot itself: the array just built, the array stored by an earlier call, or
		// null when no case matched.
		return contents[index];
	}
}
