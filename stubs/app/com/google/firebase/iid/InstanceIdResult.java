// Stand-in for Firebase's InstanceIdResult, written for this project: the answer of an instance-id
// lookup.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
