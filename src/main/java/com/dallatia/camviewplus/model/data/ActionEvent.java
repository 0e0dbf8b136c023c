package com.dallatia.camviewplus.model.data;

/**
 * An app-wide event posted on EventBus or RxBus: what happened (eventType), optionally a
 * sub-type such as the outcome (OpenPushSuccess ...), and a payload whose type the event type
 * fixes.
 */
public class ActionEvent {

    private final RSDefine.ActionEventType eventType;
    private final RSDefine.ActionEventType subType;
    private final Object object;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this(eventType, null, null);
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this(eventType, null, object);
    }

    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subType, Object object) {
        this.eventType = eventType;
        this.subType = subType;
        this.object = object;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }

    public Object getObject() {
        return object;
    }
}
