/*
 * Holds the PageBean for one About row and forwards a click to the registered AboutItemInterface
 * with that row's page id; a click is ignored until a listener is set.
 */
package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

import java.io.Serializable;

public class AboutItemModel implements Serializable {
    public PageBean itemData;
    private AboutItemInterface aboutItemInterface;

    public AboutItemModel() {
    }

    public void setAboutItemInterface(AboutItemInterface aboutItemInterface) {
        this.aboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean itemData) {
        this.itemData = itemData;
    }

    public void aboutItemClicked() {
        if(aboutItemInterface != null) {
            aboutItemInterface.onAboutItemClick(itemData.getPage());
        }
    }
}
