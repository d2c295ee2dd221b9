// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
