/*
 * Holds a list of banner entries, each pairing a url with a pic string; the outer bean only wraps
 * the list, and each entry carries its own getters, setters and toString.
 */
package app.banner.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {
    private List<BannerItemData> list;
    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so every entry is tied to an enclosing BannerBean
     * instance.
     */
    public class BannerItemData implements Serializable {
        private String url, pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }
}
