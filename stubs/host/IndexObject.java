// Stand-in for the navigator's index objects: an index of a table, listed by Show Related with the values the
// catalog gave for it.
package host;

import common.ContainerColumn;
import common.ObjectDataInterface;
import java.util.Arrays;
import navigator.NavObject;
import navigator.ShowRelatedInterface;

public class IndexObject extends NavObject implements ObjectDataInterface {

    /** The values of TableObject.RELATED_COLUMNS: name, schema, index type, its columns. */
    private final Object[] row;

    public IndexObject(Object[] row) {
        super((String) row[0]);
        this.row = row;
    }

    public ContainerColumn[] getColumns(ShowRelatedInterface scope) {
        return TableObject.RELATED_COLUMNS;
    }

    public Object getColumnValue(ContainerColumn column, ShowRelatedInterface scope) {
        int i = Arrays.asList(TableObject.RELATED_COLUMNS).indexOf(column);
        return i < 0 ? null : row[i];
    }
}
