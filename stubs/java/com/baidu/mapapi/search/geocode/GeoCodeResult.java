// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCodeResult: the address
// asked for and where the best matching place lies (null when none was found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    String address;
    LatLng location;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
