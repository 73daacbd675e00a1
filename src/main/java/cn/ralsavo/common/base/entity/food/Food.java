/*
 * Composite record for one menu item: an id, a nested Product with the item's own details, a
 * StoreProductType for the store category it belongs to, two Object-typed property and value
 * slots, and a list of property entries. The three nested classes are static, so each can be built
 * and filled on its own; Product is also the element type that ProductCheck wraps. Nothing is
 * computed. The outer getters return the very Product, StoreProductType and List references that
 * were set, so a change made through one of them is seen by every holder of this Food.
 */
package cn.ralsavo.common.base.entity.food;

import java.util.List;

public class Food {

    private int id;
    private Product product;
    private StoreProductType storeProductType;
    /**
     * storeProductProperty and storeProductValue are typed Object, so whatever structure is stored
     * comes back uncast and the caller decides its type.
     */
    private Object storeProductProperty;
    private Object storeProductValue;
    /**
     * Null until a list is set; the getter hands back this same list, not a copy.
     */
    private List<StoreProductPertyJson> storeProductPertyJson;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public StoreProductType getStoreProductType() {
        return storeProductType;
    }

    public void setStoreProductType(StoreProductType storeProductType) {
        this.storeProductType = storeProductType;
    }

    public Object getStoreProductProperty() {
        return storeProductProperty;
    }

    public void setStoreProductProperty(Object storeProductProperty) {
        this.storeProductProperty = storeProductProperty;
    }

    public Object getStoreProductValue() {
        return storeProductValue;
    }

    public void setStoreProductValue(Object storeProductValue) {
        this.storeProductValue = storeProductValue;
    }

    public List<StoreProductPertyJson> getStoreProductPertyJson() {
        return storeProductPertyJson;
    }

    public void setStoreProductPertyJson(List<StoreProductPertyJson> storeProductPertyJson) {
        this.storeProductPertyJson = storeProductPertyJson;
    }

    /**
     * Details of a single product. Name, Description, Photo, Price and inTime are Strings and the
     * ids are ints, while the many optional attributes from Notice through YjMoney are typed
     * Object, so they accept any value and must be cast on read.
     */
    public static class Product {

        private int Id;
        private String Name; // 名称
        private String Description; // 简述
        private String Photo; // 图片
        /**
         * Stored as text, not a number, so it must be parsed before prices are compared or added.
         */
        private String Price; // 现价
        /**
         * ProductType_Id and DIYProductType_Id are two separate int type references; the setters
         * do not relate or check them.
         */
        private int ProductType_Id; // 类型
        private int DIYProductType_Id;
        /**
         * Store id of the owning store, held here as well as in StoreProductType.Store_Id; nothing
         * keeps the two equal.
         */
        private int Store_Id;
        private String inTime;
        private Object Notice; // 重要通知
        private Object CompName;
        private Object Tel;
        private Object Email;
        private Object HTML;
        private Object State;
        private Object SpecificationTableid;
        private Object is_hot;
        private Object isOut;
        private Object PassMoney;
        /**
         * Unlike Price this is Object-typed, so the two prices may arrive in different forms and
         * need separate handling.
         */
        private Object MarketPrice; // 原始定价
        private Object isYJ;
        private Object ProductXQ;
        private Object YjMoney;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getProductType_Id() {
            return ProductType_Id;
        }

        public void setProductType_Id(int ProductType_Id) {
            this.ProductType_Id = ProductType_Id;
        }

        public int getDIYProductType_Id() {
            return DIYProductType_Id;
        }

        public void setDIYProductType_Id(int DIYProductType_Id) {
            this.DIYProductType_Id = DIYProductType_Id;
        }

        public int getStore_Id() {
            return Store_Id;
        }

        public void setStore_Id(int Store_Id) {
            this.Store_Id = Store_Id;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public Object getNotice() {
            return Notice;
        }

        public void setNotice(Object Notice) {
            this.Notice = Notice;
        }

        public Object getCompName() {
            return CompName;
        }

        public void setCompName(Object CompName) {
            this.CompName = CompName;
        }

        public Object getTel() {
            return Tel;
        }

        public void setTel(Object Tel) {
            this.Tel = Tel;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getHTML() {
            return HTML;
        }

        public void setHTML(Object HTML) {
            this.HTML = HTML;
        }

        public Object getState() {
            return State;
        }

        public void setState(Object State) {
            this.State = State;
        }

        public Object getSpecificationTableid() {
            return SpecificationTableid;
        }

        public void setSpecificationTableid(Object SpecificationTableid) {
            this.SpecificationTableid = SpecificationTableid;
        }

        public Object getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(Object is_hot) {
            this.is_hot = is_hot;
        }

        public Object getIsOut() {
            return isOut;
        }

        public void setIsOut(Object isOut) {
            this.isOut = isOut;
        }

        public Object getPassMoney() {
            return PassMoney;
        }

        public void setPassMoney(Object PassMoney) {
            this.PassMoney = PassMoney;
        }

        public Object getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(Object MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public Object getIsYJ() {
            return isYJ;
        }

        public void setIsYJ(Object isYJ) {
            this.isYJ = isYJ;
        }

        public Object getProductXQ() {
            return ProductXQ;
        }

        public void setProductXQ(Object ProductXQ) {
            this.ProductXQ = ProductXQ;
        }

        public Object getYjMoney() {
            return YjMoney;
        }

        public void setYjMoney(Object YjMoney) {
            this.YjMoney = YjMoney;
        }
    }

    /**
     * Category record: its own Id and Name, an int PID and the owning Store_Id, all copied through
     * unchanged by the accessors.
     */
    public static class StoreProductType {

        private int Id;
        private String Name;
        private int PID;
        private int Store_Id;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getStore_Id() {
            return Store_Id;
        }

        public void setStore_Id(int Store_Id) {
            this.Store_Id = Store_Id;
        }
    }

    /**
     * One property entry made of an int sppid, a name string sppname and a value string spvvalue;
     * Food gathers these in its storeProductPertyJson list.
     */
    public static class StoreProductPertyJson {

        private int sppid;
        private String sppname;
        private String spvvalue;


        public int getSppid() {
            return sppid;
        }

        public void setSppid(int sppid) {
            this.sppid = sppid;
        }

        public String getSppname() {
            return sppname;
        }

        public void setSppname(String sppname) {
            this.sppname = sppname;
        }

        public String getSpvvalue() {
            return spvvalue;
        }

        public void setSpvvalue(String spvvalue) {
            this.spvvalue = spvvalue;
        }
    }
}
