/*
 * Supplies the rows that GroupListAdapter shows for one state.
 */
package se.dravotra.gui.lists;

import java.util.List;

public interface ItemProvider  {

    List<GroupListAdapter.DataHolder> getItems();

}
