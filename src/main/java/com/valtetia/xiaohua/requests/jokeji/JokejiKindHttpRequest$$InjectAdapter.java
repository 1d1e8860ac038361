/*
 * Dagger binding for JokejiKindHttpRequest. After the linker's attach call resolves BaseUrls,
 * AQuery and the superclass member binding, get constructs the request and injectMembers assigns
 * both fields and then delegates to the AQueryHttpHandler binding. Every dependency is listed as a
 * member-injection dependency because the class is built with its no-arg constructor, not through
 * an injected constructor.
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

public final class JokejiKindHttpRequest$$InjectAdapter extends Binding<JokejiKindHttpRequest> implements Provider<JokejiKindHttpRequest>, MembersInjector<JokejiKindHttpRequest> {
  private Binding<BaseUrls> mBaseUrls;
  private Binding<AQuery> mAQuery;
  private Binding<AQueryHttpHandler> supertype;

  public JokejiKindHttpRequest$$InjectAdapter() {
    // The false argument marks the binding as non-singleton, so each get() yields a separate
    // instance.
    super("com.valtetia.xiaohua.requests.jokeji.JokejiKindHttpRequest", "members/com.valtetia.xiaohua.requests.jokeji.JokejiKindHttpRequest", false, JokejiKindHttpRequest.class);
  }
  @Override
  public void attach(Linker linker) {
    mBaseUrls = (Binding<BaseUrls>) linker.requestBinding("com.valtetia.xiaohua.configs.BaseUrls", JokejiKindHttpRequest.class, getClass().getClassLoader());
    mAQuery = (Binding<AQuery>) linker.requestBinding("com.androidquery.AQuery", JokejiKindHttpRequest.class, getClass().getClassLoader());
    // The "members/" key asks only for the superclass's field injection, not for a way to
    // construct an AQueryHttpHandler.
    supertype = (Binding<AQueryHttpHandler>) linker.requestBinding("members/com.valtetia.xiaohua.requests.AQueryHttpHandler", JokejiKindHttpRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBaseUrls);
    injectMembersBindings.add(mAQuery);
    injectMembersBindings.add(supertype);
  }
  @Override
  public JokejiKindHttpRequest get() {
    JokejiKindHttpRequest result = new JokejiKindHttpRequest();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(JokejiKindHttpRequest object) {
    object.mBaseUrls = mBaseUrls.get();
    object.mAQuery = mAQuery.get();
    // Runs after this class's own fields are set, so superclass injection cannot overwrite them.
    supertype.injectMembers(object);
  }
}
