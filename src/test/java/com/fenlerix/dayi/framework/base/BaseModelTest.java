/*
 * Checks that one BaseModel shared by two screens keeps their requests apart. Each pending() call
 * goes through RetrofitClient.execute and makes a request that never emits, right after a
 * different activity is added to BaseApplication. Once the second activity is finished and the
 * presenter destroyed, the test expects only that activity's request to be cancelled and
 * hideLoading to run exactly once. Order matters: each addActivity precedes its pending call, and
 * finish precedes onDestroy.
 */
package com.fenlerix.dayi.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

/**
 * 共用 model 的两个页面：关闭的页面销毁 presenter 时只取消自己的请求，并关闭加载框
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    /**
     * Presenter over the shared model; initModel does nothing, and the model is assigned after
     * super(view) returns, so the test's model is the one in use.
     */
    static class Presenter extends BasePresenterImpl<BaseView, BaseModel> {
        Presenter(BaseView view, BaseModel model) {
            super(view);
            mModel = model;
        }

        @Override
        public void initModel() {
        }
    }

    @Test
    public void destroyingFinishingScreenCancelsOnlyItsRequests() throws Exception {
        BaseModel model = new BaseModel();
        BaseApplication app = BaseApplication.getInstance();
        Activity live = Robolectric.buildActivity(Activity.class).create().get();
        app.addActivity(live);
        AtomicBoolean liveCancelled = pending(model);

        Activity closing = Robolectric.buildActivity(Activity.class).create().get();
        app.addActivity(closing);
        AtomicBoolean closingCancelled = pending(model);

        // Records the view callbacks the presenter calls; only hideLoading writes here, so the
        // final string shows it ran exactly once.
        final StringBuilder view = new StringBuilder();
        Presenter presenter = new Presenter(new BaseView() {
            public void loginInterceptor() {}
            public void showLoading() {}
            public void showDataView() {}
            public void hideLoading() { view.append("hideLoading"); }
            public void showNoDataView() {}
            public void showErrorView(String errorMessage) {}
            public void onSuccess() {}
        }, model);
        // The test expects finishing the second screen before onDestroy to single out its requests
        // for cancelling.
        closing.finish();
        presenter.onDestroy();

        assertTrue(closingCancelled.get());
        // The first screen is still live, so its request must survive.
        assertFalse(liveCancelled.get());
        assertEquals("hideLoading", view.toString());
    }

    /** 经 RetrofitClient.execute 发出一个不会返回的请求，返回它是否被取消 */
    private static AtomicBoolean pending(BaseModel model) throws InterruptedException {
        // setCancellable is set inside the subscribe, so the flag flips only when the subscription
        // is disposed.
        final AtomicBoolean cancelled = new AtomicBoolean();
        // The latch confirms that subscribe actually ran, since execute may subscribe on another
        // thread.
        final CountDownLatch started = new CountDownLatch(1);
        RetrofitClient.execute(model, Observable.<String>create(emitter -> {
            emitter.setCancellable(() -> cancelled.set(true));
            started.countDown();
        }), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        // Fails the test if the subscribe never runs within five seconds, rather than returning a
        // flag that could never flip.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        return cancelled;
    }
}
