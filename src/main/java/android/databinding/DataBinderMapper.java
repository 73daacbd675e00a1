/*
 * Maps layout resource ids and layout tag strings to the binding classes that cover them, and maps
 * numeric binding-variable ids back to their names. A caller with an inflated root view and its
 * layout id calls getDataBinder, which picks the matching binding class by id and asks it to bind
 * that view. getLayoutId turns a tag string of the form "layout/<name>_0" into the same layout id,
 * so a view known only by its tag can then go through getDataBinder. convertBrIdToString reads the
 * name table held in InnerBrLookup. The class keeps no instance state, so one instance can serve
 * any number of calls.
 */
package android.databinding;

import android.view.View;

import cn.drarovik.city.R;
import cn.drarovik.city.databinding.ActivityRegisterBinding;
import cn.drarovik.city.databinding.FragmentAdBinding;
import cn.ralsavo.common.databinding.ToolbarFooddescBinding;
import cn.ralsavo.common.databinding.ToolbarFoodlistBinding;
import cn.ralsavo.common.databinding.ToolbarMainBinding;
import cn.ralsavo.common.databinding.ToolbarMapBinding;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.databinding.FdActivityBookDeskBinding;
import cn.ralsavo.food.databinding.FdActivityCartBinding;
import cn.ralsavo.food.databinding.FdActivityConfigBinding;
import cn.ralsavo.food.databinding.FdActivityFoodBookBinding;
import cn.ralsavo.food.databinding.FdActivityFoodDescBinding;
import cn.ralsavo.food.databinding.FdActivityFoodListBinding;
import cn.ralsavo.food.databinding.FdActivityFoodOrderBinding;
import cn.ralsavo.food.databinding.FdActivityFoodOutOrderBinding;
import cn.ralsavo.food.databinding.FdActivityFoodTypeBinding;
import cn.ralsavo.food.databinding.FdBookShoppingCartBinding;
import cn.ralsavo.food.databinding.FdCartEmptyBinding;
import cn.ralsavo.food.databinding.FdDialogBottomSheetBinding;
import cn.ralsavo.food.databinding.FdFoodDescTopBinding;
import cn.ralsavo.food.databinding.FdItemCartBinding;
import cn.ralsavo.food.databinding.FdItemCartInfoBinding;
import cn.ralsavo.food.databinding.FdItemDeskPeopleBinding;
import cn.ralsavo.food.databinding.FdItemDeskTimeBinding;
import cn.ralsavo.food.databinding.FdItemFoodOrderOutBinding;
import cn.ralsavo.food.databinding.FdItemGoodsBinding;
import cn.ralsavo.food.databinding.FdItemOrderBinding;
import cn.ralsavo.food.databinding.FdItemOrderFoodBinding;
import cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding;
import cn.ralsavo.food.databinding.FdItemStoreBinding;
import cn.ralsavo.food.databinding.FdItemStoreTypeBinding;
import cn.ralsavo.food.databinding.FdItemStoreValueBinding;
import cn.ralsavo.food.databinding.FdItemStoreinfoFoodBinding;
import cn.ralsavo.food.databinding.FdItemStoreinfoValueBinding;
import cn.ralsavo.food.databinding.FdItemTypeBinding;
import cn.ralsavo.other.databinding.ActivityAppMapBinding;
import cn.ralsavo.other.databinding.AppItemMapResultBinding;
import cn.ralsavo.user.databinding.ActivityAdImagesBinding;
import cn.ralsavo.user.databinding.ActivityAppOrderListBinding;
import cn.ralsavo.user.databinding.ActivityAppStoreIdCardsBinding;
import cn.ralsavo.user.databinding.AppActivityLoginBinding;
import cn.ralsavo.user.databinding.AppActivityOrderDetailBinding;
import cn.ralsavo.user.databinding.AppActivityPayResultBinding;
import cn.ralsavo.user.databinding.AppActivityPayTypeBinding;
import cn.ralsavo.user.databinding.AppFragmentConfigBinding;
import cn.ralsavo.user.databinding.AppItemAccountsBinding;
import cn.ralsavo.user.databinding.AppItemAddressTvBinding;
import cn.ralsavo.user.databinding.AppItemPayResultBinding;
import cn.ralsavo.user.databinding.AppItemStoreCardsBinding;
import cn.ralsavo.user.databinding.AppItemWeborderdetailBinding;
import cn.ralsavo.user.databinding.AppUserAddAddressBinding;
import cn.ralsavo.user.databinding.AppUserAddressBinding;

/**
 * Every layout id this class switches on comes from the single R class imported above, including
 * layouts whose binding classes live in the other imported packages. Those ids must therefore be
 * compile-time constants in that R for the switch statements to compile.
 */
class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 17;
  /**
   * There is nothing to set up, since the methods read only their arguments and static data, so
   * any instance behaves the same as any other.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns a binding for a single root view, or null when layoutId is not one of the 52 layouts
   * listed. Lookup is a direct switch on the id: passing R.layout.fd_item_cart, for example, runs
   * FdItemCartBinding.bind(view, bindingComponent) and returns its result unchanged. Nothing
   * checks that the view was really inflated from the given layout, so pairing the right view with
   * the right id is the caller's job. bindingComponent is handed untouched to whichever bind call
   * is chosen.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java rejects duplicate case labels, so every layout id below must differ. Two layouts
    // sharing an id would stop this class from compiling rather than send a view to the wrong
    // binding at run time.
    switch(layoutId) {
                // Cases run alphabetically by layout name, and their order has no effect on the
                // result. This switch and the tag switch in getLayoutId cover the same 52 layouts,
                // so a layout added here without a tag entry there could be bound by id but never
                // found by tag.
                case R.layout.activity_ad_images: {
                    // bind is given the view that already exists rather than inflating anything,
                    // so the view passed in must come from this layout. The same one-line shape
                    // repeats in every case below.
                    return ActivityAdImagesBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_app_map: {
                    return ActivityAppMapBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_app_order_list: {
                    return ActivityAppOrderListBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_app_store_id_cards: {
                    return ActivityAppStoreIdCardsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_register: {
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                }
                case R.layout.app_activity_login: {
                    return AppActivityLoginBinding.bind(view, bindingComponent);
                }
                case R.layout.app_activity_order_detail: {
                    return AppActivityOrderDetailBinding.bind(view, bindingComponent);
                }
                case R.layout.app_activity_pay_result: {
                    return AppActivityPayResultBinding.bind(view, bindingComponent);
                }
                case R.layout.app_activity_pay_type: {
                    return AppActivityPayTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.app_fragment_config: {
                    return AppFragmentConfigBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_accounts: {
                    return AppItemAccountsBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_address_tv: {
                    return AppItemAddressTvBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_map_result: {
                    return AppItemMapResultBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_pay_result: {
                    return AppItemPayResultBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_store_cards: {
                    return AppItemStoreCardsBinding.bind(view, bindingComponent);
                }
                case R.layout.app_item_weborderdetail: {
                    return AppItemWeborderdetailBinding.bind(view, bindingComponent);
                }
                case R.layout.app_user_add_address: {
                    return AppUserAddAddressBinding.bind(view, bindingComponent);
                }
                case R.layout.app_user_address: {
                    return AppUserAddressBinding.bind(view, bindingComponent);
                }
                // The fd_ layouts start here and run through fd_item_type, and all their binding
                // classes come from the food package imports. The layouts above this point bind
                // through classes from the user, other and city packages.
                case R.layout.fd_activity_book_desk: {
                    return FdActivityBookDeskBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_cart: {
                    return FdActivityCartBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_config: {
                    return FdActivityConfigBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_book: {
                    return FdActivityFoodBookBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_desc: {
                    return FdActivityFoodDescBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_list: {
                    return FdActivityFoodListBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_order: {
                    return FdActivityFoodOrderBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_out_order: {
                    return FdActivityFoodOutOrderBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_activity_food_type: {
                    return FdActivityFoodTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_book_shopping_cart: {
                    return FdBookShoppingCartBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_cart_empty: {
                    return FdCartEmptyBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_dialog_bottom_sheet: {
                    return FdDialogBottomSheetBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_food_desc_top: {
                    return FdFoodDescTopBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_cart: {
                    return FdItemCartBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_cart_info: {
                    return FdItemCartInfoBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_desk_people: {
                    return FdItemDeskPeopleBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_desk_time: {
                    return FdItemDeskTimeBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_food_order_out: {
                    return FdItemFoodOrderOutBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_goods: {
                    return FdItemGoodsBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_order: {
                    return FdItemOrderBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_order_food: {
                    return FdItemOrderFoodBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_selected_goods: {
                    return FdItemSelectedGoodsBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_store: {
                    return FdItemStoreBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_store_type: {
                    return FdItemStoreTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_store_value: {
                    return FdItemStoreValueBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_storeinfo_food: {
                    return FdItemStoreinfoFoodBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_storeinfo_value: {
                    return FdItemStoreinfoValueBinding.bind(view, bindingComponent);
                }
                case R.layout.fd_item_type: {
                    return FdItemTypeBinding.bind(view, bindingComponent);
                }
                // fragment_ad binds through a class from the city package, and the five toolbar
                // layouts after it bind through classes from the common package.
                case R.layout.fragment_ad: {
                    return FragmentAdBinding.bind(view, bindingComponent);
                }
                case R.layout.toolbar_fooddesc: {
                    return ToolbarFooddescBinding.bind(view, bindingComponent);
                }
                case R.layout.toolbar_foodlist: {
                    return ToolbarFoodlistBinding.bind(view, bindingComponent);
                }
                case R.layout.toolbar_main: {
                    return ToolbarMainBinding.bind(view, bindingComponent);
                }
                case R.layout.toolbar_map: {
                    return ToolbarMapBinding.bind(view, bindingComponent);
                }
                case R.layout.toolbar_one_title: {
                    return ToolbarOneTitleBinding.bind(view, bindingComponent);
                }
      }
    // Reached for any layoutId without a case, including 0, which getLayoutId returns for an
    // unknown tag. Callers must handle this null rather than assume every layout has a binding.
    return null;
  }
  /**
   * Returns null for every input and reads neither views nor layoutId, so a layout whose content
   * is spread over several root views gets no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      return null;
  }
  /**
   * Resolves a view tag to its layout id in two steps: a switch on tag.hashCode() narrows the
   * candidates to one case, and an equals check confirms the exact string. For example,
   * "layout/fd_item_cart_0" lands on the case labelled with its hash, passes the equals test and
   * yields R.layout.fd_item_cart. The method returns 0 for a null tag, for a tag whose hash
   * matches no case, and for a tag whose hash matches but whose text differs.
   */
  int getLayoutId(String tag) {
    // The null check has to come first, because the next step calls hashCode on tag and would
    // throw a NullPointerException on null.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform from the characters alone, so each case
    // label stays valid on every run and device. A label needs recomputing only if the tag string
    // it guards changes.
    final int code = tag.hashCode();
    // Each label below is the hash of the single tag tested inside it, and every tag follows the
    // pattern "layout/<name>_0". A tag with any other suffix, such as "_1", therefore resolves to
    // 0.
    switch(code) {
                // The equals test guards against hash collisions. A different string that happens
                // to share this hash fails the comparison, hits break and ends at the final return
                // 0 instead of returning the wrong layout.
                case -2065539833: {
                    if(tag.equals("layout/app_item_address_tv_0")) {
                        return R.layout.app_item_address_tv;
                    }
                    // Breaking out rather than returning here leaves the fallback at the end of
                    // the method as the one place that yields 0 for a non-null tag.
                    break;
                }
                case -1830011412: {
                    if(tag.equals("layout/fd_activity_book_desk_0")) {
                        return R.layout.fd_activity_book_desk;
                    }
                    break;
                }
                case -1677356674: {
                    if(tag.equals("layout/fragment_ad_0")) {
                        return R.layout.fragment_ad;
                    }
                    break;
                }
                case -1516674002: {
                    if(tag.equals("layout/app_item_pay_result_0")) {
                        return R.layout.app_item_pay_result;
                    }
                    break;
                }
                case -1364644849: {
                    if(tag.equals("layout/app_activity_pay_type_0")) {
                        return R.layout.app_activity_pay_type;
                    }
                    break;
                }
                case -1342353473: {
                    if(tag.equals("layout/app_fragment_config_0")) {
                        return R.layout.app_fragment_config;
                    }
                    break;
                }
                case -1334332070: {
                    if(tag.equals("layout/activity_ad_images_0")) {
                        return R.layout.activity_ad_images;
                    }
                    break;
                }
                case -1248791675: {
                    if(tag.equals("layout/fd_activity_cart_0")) {
                        return R.layout.fd_activity_cart;
                    }
                    break;
                }
                case -1118413006: {
                    if(tag.equals("layout/app_activity_pay_result_0")) {
                        return R.layout.app_activity_pay_result;
                    }
                    break;
                }
                case -1112658425: {
                    if(tag.equals("layout/toolbar_one_title_0")) {
                        return R.layout.toolbar_one_title;
                    }
                    break;
                }
                case -1086344124: {
                    if(tag.equals("layout/activity_app_map_0")) {
                        return R.layout.activity_app_map;
                    }
                    break;
                }
                case -1068814528: {
                    if(tag.equals("layout/app_activity_order_detail_0")) {
                        return R.layout.app_activity_order_detail;
                    }
                    break;
                }
                case -994814942: {
                    if(tag.equals("layout/fd_item_store_0")) {
                        return R.layout.fd_item_store;
                    }
                    break;
                }
                case -960288611: {
                    if(tag.equals("layout/fd_food_desc_top_0")) {
                        return R.layout.fd_food_desc_top;
                    }
                    break;
                }
                case -932713699: {
                    if(tag.equals("layout/fd_item_food_order_out_0")) {
                        return R.layout.fd_item_food_order_out;
                    }
                    break;
                }
                case -631524990: {
                    if(tag.equals("layout/fd_item_storeinfo_value_0")) {
                        return R.layout.fd_item_storeinfo_value;
                    }
                    break;
                }
                case -530622802: {
                    if(tag.equals("layout/fd_item_cart_info_0")) {
                        return R.layout.fd_item_cart_info;
                    }
                    break;
                }
                case -457063475: {
                    if(tag.equals("layout/app_activity_login_0")) {
                        return R.layout.app_activity_login;
                    }
                    break;
                }
                case -369065727: {
                    if(tag.equals("layout/fd_item_cart_0")) {
                        return R.layout.fd_item_cart;
                    }
                    break;
                }
                case -317654193: {
                    if(tag.equals("layout/fd_item_order_0")) {
                        return R.layout.fd_item_order;
                    }
                    break;
                }
                case -260300105: {
                    if(tag.equals("layout/activity_app_store_id_cards_0")) {
                        return R.layout.activity_app_store_id_cards;
                    }
                    break;
                }
                case -157771568: {
                    if(tag.equals("layout/fd_item_order_food_0")) {
                        return R.layout.fd_item_order_food;
                    }
                    break;
                }
                case -136909522: {
                    if(tag.equals("layout/fd_book_shopping_cart_0")) {
                        return R.layout.fd_book_shopping_cart;
                    }
                    break;
                }
                case -135300614: {
                    if(tag.equals("layout/app_item_map_result_0")) {
                        return R.layout.app_item_map_result;
                    }
                    break;
                }
                // Labels are sorted in ascending numeric order, from the negative hashes above to
                // the positive ones below, which makes a duplicate easy to spot. Java rejects
                // duplicate labels, so two tags with equal hashes could not get separate cases.
                // They would have to share one case holding two equals tests.
                case 83506085: {
                    if(tag.equals("layout/app_item_weborderdetail_0")) {
                        return R.layout.app_item_weborderdetail;
                    }
                    break;
                }
                case 139720347: {
                    if(tag.equals("layout/fd_item_type_0")) {
                        return R.layout.fd_item_type;
                    }
                    break;
                }
                case 147143187: {
                    if(tag.equals("layout/fd_item_selected_goods_0")) {
                        return R.layout.fd_item_selected_goods;
                    }
                    break;
                }
                case 209205031: {
                    if(tag.equals("layout/fd_activity_food_book_0")) {
                        return R.layout.fd_activity_food_book;
                    }
                    break;
                }
                case 246487195: {
                    if(tag.equals("layout/fd_cart_empty_0")) {
                        return R.layout.fd_cart_empty;
                    }
                    break;
                }
                case 257339599: {
                    if(tag.equals("layout/fd_activity_food_desc_0")) {
                        return R.layout.fd_activity_food_desc;
                    }
                    break;
                }
                case 399247289: {
                    if(tag.equals("layout/fd_item_store_type_0")) {
                        return R.layout.fd_item_store_type;
                    }
                    break;
                }
                case 490083228: {
                    if(tag.equals("layout/fd_activity_food_list_0")) {
                        return R.layout.fd_activity_food_list;
                    }
                    break;
                }
                case 576461652: {
                    if(tag.equals("layout/fd_item_store_value_0")) {
                        return R.layout.fd_item_store_value;
                    }
                    break;
                }
                case 733788984: {
                    if(tag.equals("layout/fd_activity_food_type_0")) {
                        return R.layout.fd_activity_food_type;
                    }
                    break;
                }
                case 740236836: {
                    if(tag.equals("layout/toolbar_map_0")) {
                        return R.layout.toolbar_map;
                    }
                    break;
                }
                case 812732641: {
                    if(tag.equals("layout/fd_activity_food_out_order_0")) {
                        return R.layout.fd_activity_food_out_order;
                    }
                    break;
                }
                case 918604370: {
                    if(tag.equals("layout/fd_activity_food_order_0")) {
                        return R.layout.fd_activity_food_order;
                    }
                    break;
                }
                case 1010990710: {
                    if(tag.equals("layout/app_user_add_address_0")) {
                        return R.layout.app_user_add_address;
                    }
                    break;
                }
                case 1058584559: {
                    if(tag.equals("layout/fd_item_storeinfo_food_0")) {
                        return R.layout.fd_item_storeinfo_food;
                    }
                    break;
                }
                case 1096493399: {
                    if(tag.equals("layout/fd_item_goods_0")) {
                        return R.layout.fd_item_goods;
                    }
                    break;
                }
                case 1178962804: {
                    if(tag.equals("layout/fd_item_desk_time_0")) {
                        return R.layout.fd_item_desk_time;
                    }
                    break;
                }
                case 1423453229: {
                    if(tag.equals("layout/app_item_store_cards_0")) {
                        return R.layout.app_item_store_cards;
                    }
                    break;
                }
                case 1472312819: {
                    if(tag.equals("layout/toolbar_main_0")) {
                        return R.layout.toolbar_main;
                    }
                    break;
                }
                case 1543392566: {
                    if(tag.equals("layout/fd_item_desk_people_0")) {
                        return R.layout.fd_item_desk_people;
                    }
                    break;
                }
                case 1745805719: {
                    if(tag.equals("layout/fd_dialog_bottom_sheet_0")) {
                        return R.layout.fd_dialog_bottom_sheet;
                    }
                    break;
                }
                case 1793923625: {
                    if(tag.equals("layout/toolbar_fooddesc_0")) {
                        return R.layout.toolbar_fooddesc;
                    }
                    break;
                }
                case 1862414912: {
                    if(tag.equals("layout/app_item_accounts_0")) {
                        return R.layout.app_item_accounts;
                    }
                    break;
                }
                case 1915100711: {
                    if(tag.equals("layout/fd_activity_config_0")) {
                        return R.layout.fd_activity_config;
                    }
                    break;
                }
                case 2009123017: {
                    if(tag.equals("layout/activity_app_order_list_0")) {
                        return R.layout.activity_app_order_list;
                    }
                    break;
                }
                case 2013163103: {
                    if(tag.equals("layout/activity_register_0")) {
                        return R.layout.activity_register;
                    }
                    break;
                }
                case 2026667254: {
                    if(tag.equals("layout/toolbar_foodlist_0")) {
                        return R.layout.toolbar_foodlist;
                    }
                    break;
                }
                case 2135420948: {
                    if(tag.equals("layout/app_user_address_0")) {
                        return R.layout.app_user_address;
                    }
                    break;
                }
      }
    // Fallback for every non-null tag that no case returned on. Android never assigns 0 as a
    // resource id, so callers can treat 0 as "not found".
    return 0;
  }
  /**
   * Maps a binding-variable id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys. For example, 0 yields "_all", 5 yields "cart" and 32 yields "viewModel",
   * while -1 and 33 both yield null.
   */
  String convertBrIdToString(int id) {
    // The table holds 33 names, so valid ids run from 0 to 32. Without this check, an out-of-range
    // id would throw ArrayIndexOutOfBoundsException instead of returning null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The position in the array is the id, so inserting, removing or reordering a name shifts the
    // meaning of every id after it.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Holds the name table in its own nested class. Java initializes a nested class only on first
     * use, so the array is built during the first call to convertBrIdToString, when its bounds
     * check reads sKeys.length, and not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Names are stored in ascending character order with "_all" at index 0, which works
         * because the underscore sorts before every lowercase letter. Each name appears once, so
         * every valid id maps to a distinct name.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"account"
            ,"add"
            ,"address"
            ,"binding"
            ,"cart"
            ,"chose"
            ,"choseModen"
            ,"defaultClick"
            ,"del"
            ,"delClick"
            ,"desk"
            ,"detail"
            ,"editClick"
            ,"empty"
            ,"food"
            ,"img"
            ,"imgClick"
            ,"info"
            ,"infoBinding"
            ,"listener"
            ,"order"
            ,"product"
            ,"r1"
            ,"result"
            ,"store"
            ,"t"
            ,"talkClick"
            ,"time"
            ,"type"
            ,"value"
            ,"valueBinding"
            ,"viewModel"};
    }
}
