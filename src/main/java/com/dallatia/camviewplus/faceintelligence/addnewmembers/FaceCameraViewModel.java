package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.base.LifecycleViewModel;

/**
 * State of the face camera screen: whether the camera sees a face that may be taken.
 */
public class FaceCameraViewModel extends LifecycleViewModel {

    public final ObservableBoolean obserFaceMatch = new ObservableBoolean(false);
}
