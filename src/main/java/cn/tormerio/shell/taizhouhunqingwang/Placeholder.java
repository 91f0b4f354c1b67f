/*
 * Declares an empty final class that holds no members and cannot be subclassed.
 */
package cn.tormerio.shell.taizhouhunqingwang;

public final class Placeholder {
  
}
