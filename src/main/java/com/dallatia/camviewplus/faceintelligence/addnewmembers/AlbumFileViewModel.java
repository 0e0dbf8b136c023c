package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import com.dallatia.camviewplus.base.LifecycleViewModel;

/**
 * Model of the album picture list layout (activity_albumfile); the layout binds nothing of it.
 */
public class AlbumFileViewModel extends LifecycleViewModel {
}
