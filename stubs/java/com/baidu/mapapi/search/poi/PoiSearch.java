// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiSearch: a keyword search that
// answers from the places the app's server lists (see com.baidu.mapapi.search.core.PlaceLookup),
// on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceLookup;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true even when the server later fails, and that failure reaches the listener as
     * NETWORK_ERROR; the SDK instead returns false for a search it could not start.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        PlaceLookup.byText(option.keyword, option.city, new PlaceLookup.Answer() {
            @Override
            public void onPlaces(List<PoiInfo> places) {
                PoiResult result = new PoiResult();
                if (places == null) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                } else if (places.isEmpty()) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    result.allPoi.addAll(places);
                }
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
