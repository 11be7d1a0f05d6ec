/*
 * Supplies the Russian text for a numbered set of interface strings by overriding getContents from
 * NavSQLStringPool. Each index from 0 to 70 maps to a three-slot String array holding the label,
 * an optional mnemonic letter and a third slot that is null in every entry here. An entry is built
 * only on its first request and stored in the inherited contents array, so later calls for the
 * same index return that same array object.
 */
package common;

public class NavSQLStringPool_ru extends NavSQLStringPool
{

    private static final String copyright="Licensed Materials - Property of Acme Systems\n"
    +"(c) Copyright Acme Systems 1995, 2004. All Rights Reserved.\n"
    +"US Government Users Restricted Rights - Use, duplication or\n"
    +"disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    private static final int baseOffset=0;

    /**
     * Returns the cached array for index, building it first if the slot is still null, so a caller
     * that changes the returned array changes what every later caller sees.
     */
    @Override
    public Object[] getContents(int index)
    {
	// Entries are created on first request and cached in contents
	if (null== contents[index])
	{
	    // The switch has no default branch. An index inside the bounds of contents but outside 0
	    // to 70 leaves its slot null, so null is returned and the switch runs again on every such
	    // call.
	    switch(index)
	    {
		case 0:
		    // Slot 0 is the label, slot 1 the mnemonic letter or null when the label has none, and
		    // slot 2 is null throughout.
		    contents[index]=new String[]{"Показать SQL", null, null};break;

		case 1:
		    contents[index]=new String[]{"Показать команду", null, null};break;

		case 2:
		    contents[index]=new String[]{"Система выполнения", null, null};break;

		case 3:
		    contents[index]=new String[]
		    {"Следующие команды при выполнении в среде многораздельных баз данных из единого сценария могут работать не так, как ожидается.", null, null};
		    break;

		case 4:
		    contents[index]=new String[]{"Выполнить на разделах:", null, null};
		    break;

		case 5:
		    contents[index]=new String[]{"Выполнить на каждом разделе.", null, null};
		    break;

		case 6:
		    contents[index]=new String[]{"Выберите Сохранить, чтобы сохранить сценарий в файле. Для создания нового сценария выберите Сохранить сценарий", null, null};
		    break;

		case 7:
		    contents[index]=new String[]{"Для создания нового сценария выберите Сохранить сценарий", null, null};
		    break;

		case 8:
		    contents[index]=new String[]{"Пример содержимого", null, null};
		    break;

		case 9:
		    // Entries 8 and 9 have the same text but are separate arrays in separate slots, so
		    // caching one does not fill the other; the same holds for 10 and 21, 12 and 20, and 24
		    // and 51.
		    contents[index]=new String[]{"Пример содержимого", null, null};
		    break;

		case 10:
		    // Each mnemonic is a letter that occurs in its own label, ignoring case. Here А
		    // matches the "а" in the word автоматически.
		    contents[index]=new String[]{"Принимать изменения автоматически", "А", null};
		    break;

		case 11:
		    contents[index]=new String[]{"Принять изменения", "П", null};
		    break;

		case 12:
		    contents[index]=new String[]{"Откат", "Т", null};
		    break;

		case 13:
		    contents[index]=new String[]{"Фильтр", "Ф", null};
		    break;

		case 14:
		    contents[index]=new String[]{"Закрыть", null, null};
		    break;

		case 15:
		    contents[index]=new String[]{"Далее", null, null};
		    break;

		case 16:
		    contents[index]=new String[]{"Строк в памяти", null, null};
		    break;

		case 17:
		    contents[index]=new String[]{"Добавить строку", "Д", null};
		    break;

		case 18:
		    contents[index]=new String[]{"Удалить строку", "У", null};
		    break;

		case 19:
		    contents[index]=new String[]{"Принятие", "П", null};
		    break;

		case 20:
		    contents[index]=new String[]{"Откат", "Т", null};
		    break;

		case 21:
		    contents[index]=new String[]{"Принимать изменения автоматически", "А", null};
		    break;

		case 22:
		    // The mnemonic is lowercase "щ", taken from the word еще in the label. It is not the
		    // first letter of the label.
		    contents[index]=new String[]{"Выбрать еще строки", "щ", null};
		    break;

		case 23:
		    // The "{0}" is left in the text as written and is not filled in here. The same
		    // one-argument slot appears in entries 28, 29 and 33 to 37, so a caller must supply
		    // one value before the text reads correctly.
		    contents[index]=new String[]{"Строк в памяти: {0}", null, null};
		    break;

		case 24:
		    contents[index]=new String[]{"Открыть", null, null};
		    break;

		case 25:
		    contents[index]=new String[]{"Открыть...", null, null};
		    break;

		case 26:
		    contents[index]=new String[]{"Открыть...", "О", null};
		    // Has the same label as entry 25 but adds the mnemonic О, so the two indexes give
		    // different arrays even though the visible text matches.
		    break;

		case 27:
		    // The mnemonic is the Latin X, matching the Latin letters of "XML" in the label.
		    contents[index]=new String[]{"Выбрать XML", "X", null};
		    break;

		case 28:
		    contents[index]=new String[]{"Чтобы просмотреть документ XML, щелкните по клетке, затем нажмите кнопку \"{0}\".", null, null};
		    break;

		case 29:
		    contents[index]=new String[]{"Данные XML не получены.  Нажмите кнопку \"{0}\", чтобы получить данные XML.", null, null};
		    break;

		case 30:
		    contents[index]=new String[]{"...", null, null};
		    break;

		case 31:
		    contents[index]=new String[]{"Редактирование этих результатов выполняется как позиционные операторы UPDATE и DELETE.  Чтобы изменить вид редактирования, воспользуйтесь записной книжкой Параметры инструментов.", null, null};
		    break;

		case 32:
		    contents[index]=new String[]{"Редактирование этих результатов выполняется как операторы UPDATE и DELETE с поиском.  Чтобы изменить вид редактирования, воспользуйтесь записной книжкой Параметры инструментов.", null, null};
		    break;

		case 33:
		    contents[index]=new String[]{"Открыть алиас - {0}", null, null};break;

		case 34:
		    contents[index]=new String[]{"Открыть таблицу каталогов - {0}", null, null};break;

		case 35:
		    contents[index]=new String[]{"Открыть псевдоним - {0}", null, null};break;

		case 36:
		    contents[index]=new String[]{"Открыть таблицу - {0}", null, null};break;

		case 37:
		    contents[index]=new String[]{"Открыть производную таблицу - {0}", null, null};break;

		case 38:
		    contents[index]=new String[]{"Копировать в редактор команд", "К", null};break;

		case 39:
		    contents[index]=new String[]{"Сохранить", null, null};break;

		case 40:
		    contents[index]=new String[]{"Сохранить как", null, null};break;

		case 41:
		    contents[index]=new String[]{"Сохранить сценарий", null, null};break;

		case 42:
		    contents[index]=new String[]{"Сохранить задачу", null, null};break;

		case 43:
		    contents[index]=new String[]{"Файловая система", null, null};break;

		case 44:
		    contents[index]=new String[]{"Центр задач", null, null};break;

		case 45:
		    contents[index]=new String[]{"Сценарий сохранен в файл:", null, null};
		    break;

		case 46:
		    contents[index]=new String[]{"Не удалось сохранить сценарий в файл из-за ошибки ввода/вывода.", null, null};
		    break;

		case 47:
		    contents[index]=new String[]{"Предупреждение", null, null};
		    break;

		case 48:
		    contents[index]=new String[]{"Ошибка", null, null};
		    break;

		case 49:
		    contents[index]=new String[]{"Информация", null, null};
		    break;

		case 50:
		    // This text begins in lowercase and has no subject, so it reads as the second part of
		    // a message whose first part comes from elsewhere.
		    contents[index]=new String[]{"уже существует. Хотите заменить его?", null, null};break;

		case 51:
		    contents[index]=new String[]{"Открыть", null, null};
		    break;

		case 52:
		    contents[index]=new String[]{"Открыть из", null, null};
		    break;

		case 53:
		    contents[index]=new String[]{"Открыть сценарий", null, null};
		    break;

		case 54:
		    contents[index]=new String[]{"Открыть задачу", null, null};
		    break;

		case 55:
		    contents[index]=new String[]{"Не удалось открыть сценарий из-за ошибки ввода/вывода.", null, null};
		    break;

		case 56:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 57:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 58:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 59:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 60:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 61:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 62:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 63:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 64:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 65:
		    contents[index]=new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null};
		    break;

		case 66:
		    contents[index]=new String[]{"Операция принятия завершена успешно", null, null};
		    break;

		case 67:
		    contents[index]=new String[]{"Операция отката завершена успешно", null, null};
		    break;

		case 68:
		    contents[index]=new String[]{"Если вы закроете окно, не нажав кнопку принятия, все внесенные вами изменения будут потеряны.", null, null};
		    break;

		case 69:
		    contents[index]=new String[]{"This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?", null, null};
		    break;

		case 70:
		    contents[index]=new String[]{"DB2 Message", null, null};
		    break;

	    }
	}
	// Returns whatever the slot now holds: the cached array for indexes 0 to 70, or null for any
	// other index that is still within the bounds of contents.
	return contents[index];
    }
}
