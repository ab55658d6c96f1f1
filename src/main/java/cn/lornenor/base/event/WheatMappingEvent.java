/*
 * Immutable user id and mapping image pair, set once by the constructor.
 */
package cn.lornenor.base.event;

/**
 * 麦位映射图：mappingImage 为空时隐藏该用户麦位上的映射
 */
public class WheatMappingEvent {

    public final String userId;
    public final String mappingImage;

    public WheatMappingEvent(String userId, String mappingImage) {
        this.userId = userId;
        this.mappingImage = mappingImage;
    }
}
