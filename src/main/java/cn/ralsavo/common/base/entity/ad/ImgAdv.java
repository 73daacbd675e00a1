package cn.ralsavo.common.base.entity.ad;

import java.io.Serializable;

/**
 * One picture of an ad: its address and the link it opens. A refresh ad's picture group uses the
 * same pair (link the comma-joined picture URLs, pic its text); both default to "" since callers
 * test getLink().equals("").
 */
public class ImgAdv implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pic = "";
    private String link = "";

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
