/*
 * Dagger binding that builds JokejiKindDetailHttpRequest and fills its injected fields. The linker
 * calls attach to look up the bindings for BaseUrls, AQuery and the AQueryHttpHandler superclass
 * members. getDependencies reports all three as member-injection dependencies, and get creates an
 * instance with the no-arg constructor and then runs injectMembers. attach has to run first,
 * because get and injectMembers dereference the bindings it stores.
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

public final class JokejiKindDetailHttpRequest$$InjectAdapter extends Binding<JokejiKindDetailHttpRequest> implements Provider<JokejiKindDetailHttpRequest>, MembersInjector<JokejiKindDetailHttpRequest> {
  private Binding<BaseUrls> mBaseUrls;
  private Binding<AQuery> mAQuery;
  private Binding<AQueryHttpHandler> supertype;

  public JokejiKindDetailHttpRequest$$InjectAdapter() {
    // The false argument marks the binding as non-singleton, matching get(), which returns a new
    // request on every call.
    super("com.valtetia.xiaohua.requests.jokeji.JokejiKindDetailHttpRequest", "members/com.valtetia.xiaohua.requests.jokeji.JokejiKindDetailHttpRequest", false, JokejiKindDetailHttpRequest.class);
  }
  @Override
  public void attach(Linker linker) {
    mBaseUrls = (Binding<BaseUrls>) linker.requestBinding("com.valtetia.xiaohua.configs.BaseUrls", JokejiKindDetailHttpRequest.class, getClass().getClassLoader());
    mAQuery = (Binding<AQuery>) linker.requestBinding("com.androidquery.AQuery", JokejiKindDetailHttpRequest.class, getClass().getClassLoader());
    supertype = (Binding<AQueryHttpHandler>) linker.requestBinding("members/com.valtetia.xiaohua.requests.AQueryHttpHandler", JokejiKindDetailHttpRequest.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBaseUrls);
    injectMembersBindings.add(mAQuery);
    injectMembersBindings.add(supertype);
  }
  @Override
  public JokejiKindDetailHttpRequest get() {
    JokejiKindDetailHttpRequest result = new JokejiKindDetailHttpRequest();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(JokejiKindDetailHttpRequest object) {
    // The target's fields have no access modifier, so this adapter can assign them because it sits
    // in the same package.
    object.mBaseUrls = mBaseUrls.get();
    object.mAQuery = mAQuery.get();
    // The subclass fields are set first; the superclass binding then fills AQueryHttpHandler's own
    // members.
    supertype.injectMembers(object);
  }
}
