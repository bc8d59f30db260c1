// Stand-in for com.ypyproductions.task.DBTask (YPY Productions' utility library, not served):
// the apps use it only as the type of an unused field.
package com.ypyproductions.task;

public class DBTask {
}
