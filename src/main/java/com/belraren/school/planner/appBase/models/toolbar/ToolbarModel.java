/*
 * Observable model that the shared toolbar layout binds to: a title and one flag for each button.
 * Each setter stores its value and calls notifyChange, so a screen changes its toolbar at run time
 * just by calling setters. The title stays null until setTitle is called.
 */
package com.belraren.school.planner.appBase.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What the shared toolbar (toolbar_binding) shows: the title and which buttons are visible. back
 * shows the back arrow instead of the drawer button and is on by default; every other button
 * starts hidden.
 */
public class ToolbarModel extends BaseObservable {
    private boolean back = true;
    private boolean searchMenu;
    private boolean otherMenu;
    private boolean add;
    private boolean delete;
    private boolean share;
    private String title;

    /**
     * The defaults come from the field initializers: back is true and every other flag is false.
     */
    public ToolbarModel() {
    }

    @Bindable
    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
        // notifyChange marks every property as changed, so each setter refreshes the whole
        // toolbar, not only its own flag.
        notifyChange();
    }

    @Bindable
    public boolean isSearchMenu() {
        return searchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        this.searchMenu = searchMenu;
        notifyChange();
    }

    @Bindable
    public boolean isOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        this.otherMenu = otherMenu;
        notifyChange();
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
        notifyChange();
    }

    @Bindable
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyChange();
    }

    @Bindable
    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // A null title is stored as is; what the layout shows for it depends on the layout's
        // binding expression.
        notifyChange();
    }
}
