/*
 * Serializable wrapper around one String, GroupingName, which the no-argument constructor leaves
 * null and the one-argument constructor sets.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class GroupTable implements Serializable
{
    private String GroupingName;

    public GroupTable()
    {

    }

    public GroupTable(String groupingName) {
        GroupingName = groupingName;
    }

    public String getGroupingName() {
        return GroupingName;
    }

    public void setGroupingName(String groupingName) {
        GroupingName = groupingName;
    }
}
