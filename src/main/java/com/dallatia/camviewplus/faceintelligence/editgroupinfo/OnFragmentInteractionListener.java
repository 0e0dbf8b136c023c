package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.fragment.app.Fragment;

/**
 * The host of a face screen's fragments: told when a fragment's back button is pressed and when
 * a fragment is detached.
 */
public interface OnFragmentInteractionListener {

    void onBack(Fragment fragment);

    void onFragmentDetach(Fragment fragment);
}
