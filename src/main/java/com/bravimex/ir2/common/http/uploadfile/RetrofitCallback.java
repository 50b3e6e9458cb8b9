/*
 * Adapts a Retrofit callback over raw response bodies into typed results. onResponse reads the
 * body as a JSON string, turns it into T with Gson, and hands it to onSuccess only when it is
 * non-null and its isSuccess() holds. Transport failures and read or parse problems end in onError
 * with a short message. The target type comes from the Type or Class constructor, or else from the
 * type argument the subclass declares.
 */
package com.bravimex.ir2.common.http.uploadfile;

import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit回调
 * <p>
 * 将 {@link okhttp3.ResponseBody} 解析为 BaseResponse 的子类
 * <p>
 * 支持泛型、Class 和自定义 Type 方式
 */
public abstract class RetrofitCallback<T extends BaseResponse> implements Callback<ResponseBody> {

	/**
	 * Each constructor sets at most one of these fields. In onResponse, type wins over clazz, and
	 * when both are null the subclass's type argument is used.
	 */
	private Type type;
	private Class<T> clazz;

	public RetrofitCallback() {
		super();
	}

	/**
	 * 解析 Type 方式
	 * 泛型JSON具有多层结构或较深结构时，可使用{@link RetrofitCallback#RetrofitCallback(Type)}构造
	 */
	public RetrofitCallback(Type type) {
		this.type = type;
	}

	public RetrofitCallback(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {
		if (t instanceof JsonParseException ||
				t instanceof JsonSyntaxException ||
				t instanceof JsonIOException) {
			onError("JSON解析异常");
		} else {
			onError("网络加载失败");
		}
	}

	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.body() == null || !response.isSuccessful()) {
			// Covers both non-2xx codes and an empty body, and passes on the HTTP reason phrase as
			// the message.
			onError(response.message());
			return;
		}
		try {
			// 拿到JSON字符串
			String json = response.body().string();
			// 解析对象
			Gson gson = new Gson();
			T entity;
			if (type != null) {
				entity = gson.fromJson(json, type);
			} else if (clazz != null) {
				entity = gson.fromJson(json, clazz);
			} else {
				// 从子类声明的泛型参数获取类型
				Type deType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
				entity = gson.fromJson(json, deType);
			}
			if (entity == null || !entity.isSuccess()) {
				onError("数据异常");
			} else {
				onSuccess(entity);
			}
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
			onError("数据异常");
		}
	}

	public abstract void onLoading(int percent);

	public abstract void onSuccess(T data);

	public abstract void onError(String message);
}
