/*
 * Pairs the object an action works on with the component the action was started from; both are
 * fixed by the constructor, which does not check either for null.
 */
package common;

import java.awt.Component;

/**
 * What an action is performed on: the target object and the component it was started from.
 */
public class ObjectActionContext
   {

   private Object target;
   private Component component;


   public ObjectActionContext(Object target, Component component)
      {
      this.target = target;
      this.component = component;
      }


   public Object getTarget()
      {
      return target;
      }


   public Component getComponent()
      {
      return component;
      }

   }
