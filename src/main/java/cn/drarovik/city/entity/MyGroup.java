/*
 * Serializable pairing of one GroupTable with a List of User, built either empty, with both null,
 * or from both values at once. Serializing it also writes the list's User objects, so User must be
 * serializable too.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;
import java.util.List;

public class MyGroup implements Serializable
{
    private List<User> ListFriendTable;
    private GroupTable GroupingTable;

    public List<User> getListFriendTable() {
        return ListFriendTable;
    }

    public void setListFriendTable(List<User> listFriendTable) {
        ListFriendTable = listFriendTable;
    }

    public GroupTable getGroupingTable() {
        return GroupingTable;
    }

    public void setGroupingTable(GroupTable groupingTable) {
        GroupingTable = groupingTable;
    }

    public MyGroup() {
    }

    /**
     * Stores both references as given without copying, so later changes the caller makes to the
     * list are seen through getListFriendTable.
     */
    public MyGroup(List<User> listFriendTable, GroupTable groupingTable) {
        ListFriendTable = listFriendTable;
        GroupingTable = groupingTable;
    }
}
