/*
 * Runs once when the class is first loaded: it builds a CameraAdapter around Action(4) and adds
 * it, paired with the owner from AppHelpers, to the listeners of Dispatcher.INSTANCE.
 */
package bootstrap;

import actions.Action;
import app.camera.CameraAdapter;
import app.support.AppHelpers;
import app.widget.Owner;

import core.Dispatcher;
import core.RuleSetBuilder;

public abstract class Bootstrap {

	public static volatile RuleSetBuilder handler;

	static {


		Dispatcher d = Dispatcher.INSTANCE;
		Owner c = AppHelpers.getAInstance();
		Action e = new Action(4);

		CameraAdapter ac = new CameraAdapter(e, 8);
		d.listeners.add(c, ac);
	}
}
