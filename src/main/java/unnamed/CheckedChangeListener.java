/*
 * Check listener for one menu type option. On any change, to checked or to unchecked, it tells the
 * fragment's view model to select the item's menu type.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MenuTypeFragment fragment;
    public final MenuTypeItem item;

    public CheckedChangeListener(MenuTypeFragment menuTypeFragment, MenuTypeItem menuTypeItem) {
        this.fragment = menuTypeFragment;
        this.item = menuTypeItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Throws NullPointerException if no button is passed.
        compoundButton.getClass();
        this.fragment.getViewModel().selectMenuType(this.item.menuType);
    }
}
