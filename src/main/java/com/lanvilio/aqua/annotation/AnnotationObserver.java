/*
 * Provides default handlers for every callback an observer can receive. Every method body here is
 * empty except onGetScreenshot, which returns false. A subclass overrides only the methods it
 * needs and inherits a no-op for the rest, so a new callback added here does not break existing
 * subclasses. Most events carry an annotation id, a channel id or an AnnotationInfo, with payloads
 * in types such as CPoint, RgbaColor, ObjectId, CToolDraftEvent and Clipboard. @Keep keeps each
 * method from being removed or renamed by code shrinking, even where no Java code calls it.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

/**
 * Annotation 观察者类，提供 Annotation 相关事件的回调接口。
 * 用户需要继承这个类，并实现自己需要处理的回调事件。
 */
@Keep
public class AnnotationObserver {

    @Keep
    public void onSignaturePositionChanged(int annotationId, int signatureId, CPoint pos) {}

    @Keep
    public void onDestroySignature(int annotationId, int signatureId) {}

    @Keep
    public void onDeniedChangeViewOnFollow(int annotationId) {}

    @Keep
    public void onCursorTypeChanged(int annotationId, int cursorType) {}

    @Keep
    public void onCoopRequestInCompatible(int annotationId, boolean incompatible) {}

    /**
     * Parameters come as height and then width. An override that takes them by position must not
     * read them as width, height.
     */
    @Keep
    public void onViewChanged(int annotationId, int pixelHeight, int pixelWidth, float zoomFactor) {}

    @Keep
    public void onUpdateBirdView(int annotationId) {}

    @Keep
    public void onInputModeChanged(int annotationId, int inputModeType) {}

    @Keep
    public void onTextStatusChanged(int annotationId, boolean isInputing, float xDpi, float yDpi) {}

    /**
     * onShowSelectionBar takes the same arguments as this method: a position, a supportOperation
     * int and a color.
     */
    @Keep
    public void onSelectionBarPositionChanged(int annotationId, CPoint pos, int supportOperation, RgbaColor color) {}

    @Keep
    public void onHideSelectionBar(int annotationId) {}

    @Keep
    public void onShowSelectionBar(int annotationId, CPoint pos, int supportOperation, RgbaColor color) {}

    @Keep
    public void onSelectionEnd(int annotationId) {}

    /**
     * Unlike onViewChanged, width comes before height here, followed by mouse x and y.
     */
    @Keep
    public void onSelectionStarted(int annotationId, int width, int height, int mouseX, int mouseY) {}

    @Keep
    public void onRedoStatusChanged(int annotationId, boolean avaliable) {}

    @Keep
    public void onUndoStatusChanged(int annotationId, boolean avaliable) {}

    /**
     * Of the five callbacks that take an AnnotationInfo, only this one also receives a long object
     * id.
     */
    @Keep
    public void onAnnotationStart(AnnotationInfo annotation, long objectId) {}

    @Keep
    public void onAnnotationStop(AnnotationInfo annotation) {}

    @Keep
    public void onAnnotationCreate(AnnotationInfo annotation) {}

    @Keep
    public void onAnnotationUpdate(AnnotationInfo annotation) {}

    @Keep
    public void onAnnotationRelease(AnnotationInfo annotation) {}

    @Keep
    public void onToolDraftEvent(int annotationId, CToolDraftEvent event) {}

    @Keep
    public void onCreateSignature(int annotationId, int x, int y, CPoint pos, RgbaColor color) {}

    @Keep
    public void onTableButtonPosInfo(int annotationId, ObjectId tableId, CPoint buttonPos, CPoint buttonSize, int supportOperation) {}

    @Keep
    public void onTableLineFull(int annotationId) {}

    @Keep
    public void onAddSubPage(int annotationId, int addSub) {}

    @Keep
    public void onDeleteSubPage(int annotationId, int deletePage) {}

    @Keep
    public void onSetBackgroundPicture(int annotationId, boolean isSetSuccess) {}

    @Keep
    public void onBackgroundColorChanged(int annotationId, RgbaColor color) {}

    @Keep
    public void onPictureAddFailed(int annotationId, int errorCode, String fileName) {}

    @Keep
    public void onCurrentSubPageChanged(int annotationId, int SetPage) {}

    @Keep
    public void onShowFlowChartMenu(int annotationId, CPoint pos, ObjectId flowChartId) {}

    @Keep
    public void onShowDocumentBar(int annotationId, CPoint pos, int def, String docName, int fileId, int docId) {}

    @Keep
    public void onDeleteBackgroundPicture(int annotationId, boolean isDeleteSuccess) {}

    /**
     * Matches onShowGeometryBar except for the trailing startY argument.
     */
    @Keep
    public void onShowGeometryBar2(int annotationId, CPoint pos, RgbaColor color, int startX, int startY) {}

    @Keep
    public void onShowGeometryBar(int annotationId, CPoint pos, RgbaColor color, int startX) {}

    @Keep
    public void onRecoSelectObjState(int annotationId, boolean isSelect) {}

    /**
     * The four channel callbacks and onRecvData identify the channel by channelId, not by an
     * annotation id.
     */
    @Keep
    public void onChannelCreate(int channelId) {}

    @Keep
    public void onChannelRelease(int channelId) {}

    @Keep
    public void onChannelJoin(int channelId) {}

    @Keep
    public void onChannelLeave(int channelId) {}

    /**
     * onDataSend and onDataStop take no arguments, so they carry no id at all.
     */
    @Keep
    public void onDataSend() {}

    @Keep
    public void onDataStop() {}

    @Keep
    public void onRecvData(int channelId, int dataType, byte[] data) {}
    /**
     * 获取剪切板数据
     */
    @Keep
    public void onClipboardDataGet(int dataType) {}


    /**
     * 剪切板数据发生变化
     * @param data 标注剪切板数据
     */
    @Keep
    public void onClipboardDataSet(int dataType, Clipboard data) {}


    /**
     * 获取截图，默认不处理并返回 false
     */
    @Keep
    public boolean onGetScreenshot(int talkId, int width, int height, long stripe, int stripeWidth, int format, int pixelFormat) {
        // This is the only callback that returns a value. An override reports that it handled the
        // request by returning true instead.
        return false;
    }

}
