// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCoder: it answers from the
// places the app's server lists (see com.baidu.mapapi.search.core.PlaceLookup), on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceLookup;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search: no result reaches the listener after this. */
    public void destroy() {
        listener = null;
    }

    /** The location of the first place whose name or address contains the option's address. */
    public boolean geocode(final GeoCodeOption option) {
        PlaceLookup.byText(option.address, option.city, new PlaceLookup.Answer() {
            @Override
            public void onPlaces(List<PoiInfo> places) {
                GeoCodeResult result = new GeoCodeResult();
                result.address = option.address;
                if (places == null) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                } else if (places.isEmpty()) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    result.location = places.get(0).location;
                }
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Whether there are places near the option's point. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        PlaceLookup.near(option.location, new PlaceLookup.Answer() {
            @Override
            public void onPlaces(List<PoiInfo> places) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                if (places == null) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                } else if (places.isEmpty()) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
