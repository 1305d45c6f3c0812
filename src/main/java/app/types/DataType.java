/*
 * Eleven value kinds: the eight Java primitives, plus string, parcelable and object.
 */
package app.types;

/**
 * app 数据类型
 */
public enum DataType {
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,
    STRING,
    PARCELABLE,
    OBJECT
}
