/*
 * Supplies French display text for NavSQLStringPool by index and fills each entry lazily. The
 * structure is the same as the Finnish pool above. getContents looks at the inherited contents
 * array. If the slot for the index is null, the switch over 0 to 70 stores a fresh three-element
 * String array there, and the stored slot is then returned. Because callers choose messages purely
 * by number, an index here must mean the same message as that index in every other pool.
 */
package common;

public class NavSQLStringPool_fr extends NavSQLStringPool
{

	private static final String copyright = "Licensed Materials - Property of Examplesoft\n"
			+ "(c) Copyright Examplesoft Corp. 1995, 2004. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Writes use index minus this value while reads use index as given, so both refer to one slot
	 * only while this is zero. For example, index 12 is written to and read from contents[12].
	 */
	private static final int baseOffset = 0;

	/**
	 * Sets up nothing, so the inherited contents array must already exist and cover every
	 * requested index. Otherwise the first access in getContents throws.
	 */
	public NavSQLStringPool_fr()
	{
	}

	/**
	 * Returns the cached entry for index and builds it on first use. A negative index, or one not
	 * below the array length, throws ArrayIndexOutOfBoundsException at the null check. An index
	 * above 70 that fits the array skips every case, so null is returned and the lookup is retried
	 * on each later call.
	 */
	@Override
	public Object[] getContents(int index)
	{
		// A filled slot is never rebuilt, so all callers share one array per index and see any
		// change made to its elements.
		if (null == contents[index])
		{
			switch (index)
			{
			// Slot 0 of each array is the text, slot 1 is a one-letter string or null, and slot 2
			// is null in every case here. For index 0 that gives "Affichage du texte SQL", null,
			// null.
			case 0:
				contents[index - baseOffset] = new String[]
					{ "Affichage du texte SQL", null, null };
				break;
			case 1:
				contents[index - baseOffset] = new String[]
					{ "Affichage de la commande", null, null };
				break;
			case 2:
				contents[index - baseOffset] = new String[]
					{ "Système d'exécution", null, null };
				break;
			case 3:
				contents[index - baseOffset] = new String[]
					{ "Il se peut que les commandes suivantes ne s'exécutent pas comme prévu dans un environnement à plusieurs partitions si elles sont exécutées à partir d'un seul script.", null, null };
				break;
			case 4:
				contents[index - baseOffset] = new String[]
					{ "Exécution sur la ou les partitions :", null, null };
				break;
			case 5:
				contents[index - baseOffset] = new String[]
					{ "Exécution sur n'importe quelle partition.", null, null };
				break;
			case 6:
				contents[index - baseOffset] = new String[]
					{ "Sélectionnez Sauvegarde pour sauvegarder le script sur un fichier. Sélectionnez Sauvegarde du script pour créer un nouveau script.", null, null };
				break;
			case 7:
				contents[index - baseOffset] = new String[]
					{ "Sélectionnez Sauvegarde du script pour créer un nouveau script.", null, null };
				break;
			case 8:
				contents[index - baseOffset] = new String[]
					{ "Echantillon", null, null };
				break;
			// Repeats the text of index 8 in a separate array object.
			case 9:
				contents[index - baseOffset] = new String[]
					{ "Echantillon", null, null };
				break;
			// The one-letter second slot appears at the same indices as in the Finnish pool (10 to
			// 13, 17 to 22, 26, 27 and 38), but the letters differ. Here index 10 has "V", index
			// 21 has the same text with "t", and index 19 also uses "V".
			case 10:
				contents[index - baseOffset] = new String[]
					{ "Validation automatique des modifications", "V", null };
				break;
			case 11:
				contents[index - baseOffset] = new String[]
					{ "Validation de la mise à jour", "a", null };
				break;
			case 12:
				contents[index - baseOffset] = new String[]
					{ "Annulation (ROLLBACK)", "R", null };
				break;
			case 13:
				contents[index - baseOffset] = new String[]
					{ "Filtrage", "F", null };
				break;
			case 14:
				contents[index - baseOffset] = new String[]
					{ "Fermeture", null, null };
				break;
			case 15:
				contents[index - baseOffset] = new String[]
					{ "Suivant", null, null };
				break;
			case 16:
				contents[index - baseOffset] = new String[]
					{ "Lignes en mémoire", null, null };
				break;
			case 17:
				contents[index - baseOffset] = new String[]
					{ "Ajout d'une ligne", "A", null };
				break;
			case 18:
				contents[index - baseOffset] = new String[]
					{ "Suppression d'une ligne", "S", null };
				break;
			case 19:
				contents[index - baseOffset] = new String[]
					{ "Validation", "V", null };
				break;
			case 20:
				contents[index - baseOffset] = new String[]
					{ "Annulation", "n", null };
				break;
			case 21:
				contents[index - baseOffset] = new String[]
					{ "Validation automatique des modifications", "t", null };
				break;
			case 22:
				contents[index - baseOffset] = new String[]
					{ "Extraction d'autres lignes", "E", null };
				break;
			// The {0} marks where a value is placed in the text. It also appears in indices 28, 29
			// and 33 to 37.
			case 23:
				contents[index - baseOffset] = new String[]
					{ "{0} ligne(s) en mémoire", null, null };
				break;
			case 24:
				contents[index - baseOffset] = new String[]
					{ "Ouverture", null, null };
				break;
			case 25:
				contents[index - baseOffset] = new String[]
					{ "Ouverture...", null, null };
				break;
			case 26:
				contents[index - baseOffset] = new String[]
					{ "Ouverture...", "p", null };
				break;
			case 27:
				contents[index - baseOffset] = new String[]
					{ "Extraction XML", "X", null };
				break;
			// The placeholder sits inside escaped double quotes, so the inserted value appears
			// between quotation marks in the resulting text.
			case 28:
				contents[index - baseOffset] = new String[]
					{ "Pour parcourir un document XML, cliquez sur une cellule puis sur le bouton \"{0}\".", null, null };
				break;
			// Entries that contain {0} here write apostrophes doubled, as in 29, 33 and 35.
			// Entries without a placeholder, such as 38 and 46, use single apostrophes. Keep that
			// split when adding or editing French text.
			case 29:
				contents[index - baseOffset] = new String[]
					{ "Aucune donnée XML n''a été extraite. Cliquez sur le bouton \"{0}\" pour extraire des données XML.", null, null };
				break;
			case 30:
				contents[index - baseOffset] = new String[]
					{ "...", null, null };
				break;
			case 31:
				contents[index - baseOffset] = new String[]
					{ "Des modifications à ces résultats sont exécutées en tant que MISES A JOUR et SUPPRESSIONS positionnées. Utiliser le bloc-notes des paramètres des outils pour modifier la forme de l'édition.", null, null };
				break;
			case 32:
				contents[index - baseOffset] = new String[]
					{ "Des modifications à ces résultats sont exécutées en tant que MISES A JOUR et SUPPRESSIONS recherchées. Utiliser le bloc-notes des paramètres des outils pour modifier la forme de l'édition.", null, null };
				break;
			case 33:
				contents[index - baseOffset] = new String[]
					{ "Ouverture d''alias - {0}", null, null };
				break;
			case 34:
				contents[index - baseOffset] = new String[]
					{ "Ouverture de la table système - {0}", null, null };
				break;
			case 35:
				contents[index - baseOffset] = new String[]
					{ "Ouverture d''alias de type nickname - {0}", null, null };
				break;
			case 36:
				contents[index - baseOffset] = new String[]
					{ "Ouverture de table - {0}", null, null };
				break;
			case 37:
				contents[index - baseOffset] = new String[]
					{ "Ouverture de vue - {0}", null, null };
				break;
			case 38:
				contents[index - baseOffset] = new String[]
					{ "Copie dans l'éditeur de commande", "C", null };
				break;
			case 39:
				contents[index - baseOffset] = new String[]
					{ "Sauvegarde", null, null };
				break;
			// Unlike the Finnish pool, indices 39 and 40 differ in text here. Indices 24 and 51
			// share their text.
			case 40:
				contents[index - baseOffset] = new String[]
					{ "Sauvegarde sous", null, null };
				break;
			case 41:
				contents[index - baseOffset] = new String[]
					{ "Sauvegarde du script", null, null };
				break;
			case 42:
				contents[index - baseOffset] = new String[]
					{ "Sauvegarde de la tâche", null, null };
				break;
			case 43:
				contents[index - baseOffset] = new String[]
					{ "Système de fichiers", null, null };
				break;
			case 44:
				contents[index - baseOffset] = new String[]
					{ "Centre de gestion des tâches", null, null };
				break;
			case 45:
				contents[index - baseOffset] = new String[]
					{ "Le script a été sauvegardé dans le fichier :", null, null };
				break;
			case 46:
				contents[index - baseOffset] = new String[]
					{ "Le script n'a pas pu être sauvegardé dans le fichier car une erreur d'E-S est survenue.", null, null };
				break;
			case 47:
				contents[index - baseOffset] = new String[]
					{ "Avertissement", null, null };
				break;
			case 48:
				contents[index - baseOffset] = new String[]
					{ "Erreur", null, null };
				break;
			case 49:
				contents[index - baseOffset] = new String[]
					{ "Info", null, null };
				break;
			// Begins in lower case with no subject, so it reads as the tail of a sentence whose
			// opening words come from elsewhere.
			case 50:
				contents[index - baseOffset] = new String[]
					{ "existe déjà. Voulez-vous le remplacer ?", null, null };
				break;
			case 51:
				contents[index - baseOffset] = new String[]
					{ "Ouverture", null, null };
				break;
			case 52:
				contents[index - baseOffset] = new String[]
					{ "Ouverture à partir de", null, null };
				break;
			case 53:
				contents[index - baseOffset] = new String[]
					{ "Ouverture d'un script", null, null };
				break;
			case 54:
				contents[index - baseOffset] = new String[]
					{ "Ouverture d'une tâche", null, null };
				break;
			case 55:
				contents[index - baseOffset] = new String[]
					{ "Le script n'a pas été ouvert car une erreur d'E-S est survenue.", null, null };
				break;
			// Indices 56 to 65 hold the same fixed text with null second and third slots. Each
			// keeps its own case so that getContents never returns null for these indices.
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
					{ "L'opération de validation a abouti", null, null };
				break;
			case 67:
				contents[index - baseOffset] = new String[]
					{ "L'opération d'annulation a abouti", null, null };
				break;
			case 68:
				contents[index - baseOffset] = new String[]
					{ "Toutes les modifications apportées seront perdues si vous fermez la boîte de dialogue sans cliquer sur le bouton de validation", null, null };
				break;
			// Indices 69 and 70 hold text identical to the same indices in the Finnish pool.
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
		// Gives back the stored slot: a new array, one cached by an earlier call, or null for an
		// index that matched no case.
		return contents[index];
	}
}
