/*
 * Callback contract for reacting to a JavaScript call identified by a tag.
 */
package cn.ralsavo.web.util;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);

}
