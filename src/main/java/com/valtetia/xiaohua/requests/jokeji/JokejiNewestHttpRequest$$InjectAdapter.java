/*
 * Dagger binding that creates JokejiNewestHttpRequest objects and fills in their injected fields.
 * attach() must run first: it looks up the bindings for BaseUrls, AQuery and the superclass's
 * member injector, and until then all three fields are null. getDependencies() reports all three
 * as member-injection needs, because the class is built with its no-argument constructor. get()
 * builds a new instance and hands it to injectMembers(). That method sets this class's two fields
 * and then lets the AQueryHttpHandler binding fill the inherited ones.
 */
package com.valtetia.xiaohua.requests.jokeji;

import com.androidquery.AQuery;
import com.valtetia.xiaohua.configs.BaseUrls;
import com.valtetia.xiaohua.requests.AQueryHttpHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest's members.
 * 
 */
public final class JokejiNewestHttpRequest$$InjectAdapter extends Binding<JokejiNewestHttpRequest> implements Provider<JokejiNewestHttpRequest>, MembersInjector<JokejiNewestHttpRequest> {
  private Binding<BaseUrls> mBaseUrls;
  private Binding<AQuery> mAQuery;
  private Binding<AQueryHttpHandler> supertypeBinding;

  public JokejiNewestHttpRequest$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get() call builds a new
    // request object.
    super("com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest", "members/com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest", false, JokejiNewestHttpRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    mBaseUrls = (Binding<BaseUrls>) linker.requestBinding("com.valtetia.xiaohua.configs.BaseUrls", JokejiNewestHttpRequest.class, getClass().getClassLoader());
    mAQuery = (Binding<AQuery>) linker.requestBinding("com.androidquery.AQuery", JokejiNewestHttpRequest.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector, not for an instance of
    // AQueryHttpHandler.
    supertypeBinding = (Binding<AQueryHttpHandler>) linker.requestBinding("members/com.valtetia.xiaohua.requests.AQueryHttpHandler", JokejiNewestHttpRequest.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBaseUrls);
    injectMembersBindings.add(mAQuery);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public JokejiNewestHttpRequest get() {
    JokejiNewestHttpRequest result = new JokejiNewestHttpRequest();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JokejiNewestHttpRequest object) {
    object.mBaseUrls = mBaseUrls.get();
    object.mAQuery = mAQuery.get();
    // The inherited fields are filled after this class's own fields, using the binding resolved in
    // attach().
    supertypeBinding.injectMembers(object);
  }

}
