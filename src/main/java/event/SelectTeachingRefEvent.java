package event;

/**
 * <p>Description: 学习记录已变更，课件重新加载</p>
 */
public class SelectTeachingRefEvent {}
