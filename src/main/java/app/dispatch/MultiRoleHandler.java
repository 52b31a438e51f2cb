/*
 * Implements many unrelated callbacks in one object: the constructor fixes an int role, and first
 * and second hold whatever that role works on, so each method casts them to the types its role
 * stored and must only be called on an instance built for that role. Role 3 turns libbox
 * command-client callbacks into CommandSession listener calls, with first holding a Connections
 * object that incoming events update in place. Role 14 reacts to the outcome of a camera
 * configuration future, and role 7 runs every A_2 access under the lock object in second. Role 6
 * keeps the growable float buffer that parsePathNodes reuses across calls, and role 11 pairs an
 * EditText with its emoji helper.
 */
package app.dispatch;

import A3.p1_2;

import B.n0_2;

import D.J_2;
import D.K_2;
import D.X_2;
import D.Y_2;
import D.e0_2;
import D.f0_2;
import D.t0_2;
import D.v0_2;

import N2.A_2;

import U0.w_2;
import U0.x_2;
import U0.y_2;
import U0.z;

import W.I_2;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.WorkDatabase_Impl;

import command.CommandListener;
import command.CommandSession;

import g1.E_2;
import g1.M_2;
import g1.g0_2;

import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.OutboundGroup;
import io.nekohasekai.libbox.OutboundGroupItemIterator;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.rules.ErrorPatterns;

import androidx.emoji2.text.EmojiCompat;

import app.camera2.S_2;

import util.LibboxIterators;

// One class serving several roles, selected by "role"; "first" and "second" hold the role's state.
public final class MultiRoleHandler implements G.c_2, f0_2, CommandClientHandler, CommandListener, r1.e_2
{
  /**
   * Fixed at construction and read by the switch statements in a0, h0, clearLogs, toString and
   * updateClashMode; the constructor overloads pick 0, 3, 7, 11, 14, 16 and 17 themselves, and the
   * int overload accepts any value.
   */
  public final int role;
  /**
   * Its runtime type depends on role: for example a CommandSession-side Connections for role 3, an
   * S_2 session for role 14, an A_2 for role 7, an EditText for role 11, or a log buffer and text
   * for other callers.
   */
  public Object first;
  /**
   * Also role-dependent; for role 6 it is the float[] argument buffer, which parsePathNodes may
   * replace with a larger array, so it is not final.
   */
  public Object second;

  /**
   * Stores the three values as given with no checks, so the caller is responsible for matching
   * first and second to the role.
   */
  public MultiRoleHandler(Object first, int role, Object second)
  {
    this.role = role;
    this.first = first;
    this.second = second;
  }

  /**
   * Recursively walks a layout node tree: for a node whose layout delegate is in state 5, not
   * flagged e or d, not v0_3 and E() true, it visits every entry reachable from l0.f carrying the
   * 0x100 bit and calls R on each g1.p_2 found; then it clears u0 and repeats for every child from
   * v().
   */
  public static void dispatchPositionedCallbacks(E_2 node)
  {
    M_2 layoutDelegate = node.m0;
    int layoutState = layoutDelegate.c;
    int index = 0;
    // Any of these checks failing skips the callback walk for this node only; u0 is still cleared
    // and the children are still visited below.
    if (layoutState == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.v0_3 && node.E())
    {
      H0.p_2 head = (H0.p_2) node.l0.f;
      // The S bits on the head summarize the chain, so a head without 0x100 means no entry can
      // match and the whole walk is skipped.
      if ((head.S & 0x100) != 0)
      {
        for (; head != null; head = head.U)
        {
          if ((head.R & 0x100) != 0)
          {
            // Depth-first walk starting at head: current is the node being examined and pending is
            // created only when a node has more than one matching child.
            H0.p_2 current = head;
            x0.d_2 pending = null;
            while (current != null)
            {
              // A g1.p_2 is a leaf of this walk; it receives the callback and is not descended
              // into.
              if (current instanceof g1.p_2)
              {
                g1.p_2 positionedNode = (g1.p_2) current;
                // The value passed to R is whatever g1.f_2.t computes for this node with 256.
                positionedNode.R(g1.f_2.t(positionedNode, 256));
              }
              else if ((current.R & 0x100) != 0 && current instanceof g1.n_2)
              {
                H0.p_2 child = ((g1.n_2) current).d0;
                int matched = 0;
                for (; child != null; child = child.U)
                {
                  if ((child.R & 0x100) != 0)
                  {
                    // The first matching child simply replaces current so a single-child path
                    // needs no stack; a second match pushes the earlier current and then each
                    // further match onto pending, which starts with room for 16.
                    if (++matched == 1)
                    {
                      current = child;
                    }
                    else
                    {
                      if (pending == null)
                      {
                        pending = new x0.d_2(new H0.p_2[16]);
                      }
                      if (current != null)
                      {
                        pending.b(current);
                        current = null;
                      }
                      pending.b(child);
                    }
                  }
                }
                // Exactly one match means current already points at that child, so the loop goes
                // straight on to it without consulting pending.
                if (matched == 1)
                {
                  continue;
                }
              }
              // Reached for leaves, non-matching nodes and containers with zero or several
              // matches; g1.f_2.f supplies the next node from pending, and the inner loop stops
              // once it returns null.
              current = g1.f_2.f(pending);
            }
          }
          // Stops walking the U chain once an entry no longer has 0x100 in its S bits, so later
          // entries are not visited.
          if ((head.S & 0x100) == 0)
          {
            break;
          }
        }
      }
    }
    // Cleared whether or not the callbacks were dispatched above.
    node.u0 = false;
    x0.d_2 children = node.v();
    // Uses the vector's R as the element count and P as its backing array; with size 0 the
    // do-while is skipped, so no recursion happens on leaf nodes.
    int size = children.R;
    if (size > 0)
    {
      Object[] items = children.P;
      do
      {
        dispatchPositionedCallbacks((E_2) items[index]);
      } while (++index < size);
    }
  }

  /**
   * Registers an observer with its executor; the map in second is the lock, so registration and
   * removal through h are serialized.
   */
  @Override
  public void a(Executor executor, e0_2 observer)
  {
    synchronized ((HashMap) second)
    {
      Y_2 previous = (Y_2) ((HashMap) second).get(observer);
      // Re-registering the same observer deactivates its old wrapper first by clearing its flag,
      // so the old wrapper and the new one are not both active.
      if (previous != null)
      {
        previous.a.set(false);
      }
      Y_2 wrapper = new Y_2(executor, (S.d_2) observer);
      ((HashMap) second).put(observer, wrapper);
      // The swap of previous and wrapper is handed to X_2 on the E.e_2.K() executor while the map
      // lock is still held, so the map change is visible before that task runs.
      E.e_2.K().execute(new X_2(this, previous, wrapper, 0));
      return;
    }
  }

  /**
   * Failure callback of a future; the role decides the reaction, and any role other than 1 or 14
   * is treated as a broken invariant and rethrown as IllegalStateException wrapping the error.
   */
  @Override
  public void a0(Throwable error)
  {
    switch (role)
    {
      case 1:
        // For role 1 an n0_2 error cancels the future in second without interrupting it, and any
        // other error completes first with null; F.i.w receives the result of either call.
        if (error instanceof n0_2)
        {
          F.i.w(null, ((G1.l_2) second).cancel(false));
        }
        else
        {
          F.i.w(null, ((G1.i) first).b(null));
        }
        return;
      case 14:
        {
          // For role 14 a J_2 means one surface was closed; the camera's configurations from P.e()
          // are searched for the one whose b() includes that surface, and only the first match is
          // used.
          boolean surfaceClosed = error instanceof J_2;
          v0_2 owner = null;
          if (surfaceClosed)
          {
            u.v_2 camera = (u.v_2) second;
            K_2 surface = ((J_2) error).P;
            for (v0_2 config : camera.P.e())
            {
              if (config.b().contains(surface))
              {
                owner = config;
                break;
              }
            }
            if (owner != null)
            {
              u.v_2 closingCamera = (u.v_2) second;
              closingCamera.getClass();
              F.e_2 mainExecutor = E.e_2.K();
              t0_2 errorListener = owner.f;
              // Only a configuration with an error listener gets notified; the notice is logged on
              // the camera with a fresh Throwable for a stack trace and the listener call runs on
              // the E.e_2.K() executor through u.l_2, never inline here.
              if (errorListener != null)
              {
                closingCamera.u("Posting surface closed", new Throwable());
                mainExecutor.execute(new u.l_2(errorListener, 2, owner));
                return;
              }
            }
            return;
          }
          // A cancelled configuration is only logged; it changes no camera state.
          if (error instanceof CancellationException)
          {
            ((u.v_2) second).u("Unable to configure camera cancelled", null);
          }
          else
          {
            // Any other error while the camera is in state 9 moves it through G with a B.f_2 built
            // from code 4 and the error before logging.
            if (((u.v_2) second).w0 == 9)
            {
              ((u.v_2) second).G(9, new B.f_2(4, error), true);
            }
            E4.a_2.x("Camera2CameraImpl", "Unable to configure camera " + (u.v_2) second, error);
            u.v_2 camera = (u.v_2) second;
            // Only if the failed session in first is still the camera's current session (compared
            // by identity) does the camera run E(); a failure from an older, replaced session is
            // ignored here.
            if (camera.a0 == (S_2) first)
            {
              camera.E();
            }
          }
          return;
        }
      default:
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
    }
  }

  /**
   * Passes the current mode and the mode list unchanged to B.d_2.M.
   */
  @Override
  public void onClashModes(String currentMode, ArrayList modes)
  {
    B.d_2.M(currentMode, modes);
  }

  @Override
  public void onGroups(ArrayList groups) {}

  /**
   * For role 3 the call is forwarded to the session listener; otherwise first is the line buffer
   * that onLogs fills and second the observer of its contents.
   */
  @Override
  public void clearLogs()
  {
    switch (role)
    {
      case 3:
        ((CommandSession) second).listener.clearLogs();
        return;
      default:
        {
          kotlin.collections.ArrayDeque lock;
          kotlin.collections.ArrayDeque buffer = lock = (kotlin.collections.ArrayDeque) first;
          // The buffer itself is the lock, the same one onLogs uses, so a clear cannot interleave
          // with an append and trim.
          synchronized (lock)
          {
            buffer.clear();
          }
          O4.v_2 state = (O4.v_2) second;
          // After clearing, observers are given an empty list rather than the buffer, so they
          // never hold the live deque.
          kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
          ((O4.l_2) state).m(empty);
          return;
        }
    }
  }

  /**
   * Only dereferences the listener: getClass throws NullPointerException if the session has no
   * listener, otherwise nothing happens.
   */
  @Override
  public void connected()
  {
    ((CommandSession) second).listener.getClass();
  }

  /**
   * Appends a batch of lines and publishes a copy; with 490 lines buffered and 20 arriving, the
   * deque reaches 510 and the 10 oldest are dropped.
   */
  @Override
  public void onLogs(ArrayList lines)
  {
    kotlin.collections.ArrayDeque buffer = (kotlin.collections.ArrayDeque) first;
    List snapshot;
    synchronized (buffer)
    {
      buffer.addAll(lines);
      // keep only the newest 500 lines
      while (buffer.size() > 500)
      {
        buffer.removeFirst();
      }
      // The copy is taken inside the lock so it matches the trimmed buffer, while m is called
      // after the lock is released so observers never run while holding it.
      snapshot = kotlin.collections.CollectionsKt.toList(buffer);
    }
    ((O4.l_2) (O4.v_2) second).m(snapshot);
  }

  /**
   * Like connected, this only touches the listener and ignores the message.
   */
  @Override
  public void disconnected(String message)
  {
    ((CommandSession) second).listener.getClass();
  }

  /**
   * Returns the previous boundary before offset whose character at that position is not
   * whitespace, or -1; with text "ab  cd" and boundaries at 0, 2, 4 and 6, e(6) gives 4, while
   * e(4) first reaches 2 (a space) and then gives 0.
   */
  @Override
  public int e(int offset)
  {
    do
    {
      // breaker.a(offset) is called before each step, and the BreakIterator held in breaker.e then
      // moves relative to the current offset.
      d4.o_2 breaker = (d4.o_2) second;
      breaker.a(offset);
      offset = ((BreakIterator) breaker.e).preceding(offset);
      if (offset == -1)
      {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(offset)));
    return offset;
  }

  /**
   * Hands the status message to B.d_2.g0 without touching first or second.
   */
  @Override
  public void onStatus(StatusMessage message)
  {
    B.d_2.g0(message);
  }

  /**
   * Returns the next boundary after offset whose preceding character is not whitespace, or -1; in
   * "ab  cd" with boundaries 0, 2, 4 and 6, g(0) gives 2 because 'b' precedes it, and g(2) skips 4
   * (after a space) to give 6.
   */
  @Override
  public int g(int offset)
  {
    do
    {
      d4.o_2 breaker = (d4.o_2) second;
      breaker.a(offset);
      offset = ((BreakIterator) breaker.e).following(offset);
      if (offset == -1)
      {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
    return offset;
  }

  /**
   * Unregisters an observer under the same map lock as a; an observer that was never registered,
   * or already removed, is a no-op.
   */
  @Override
  public void h(e0_2 observer)
  {
    synchronized ((HashMap) second)
    {
      Y_2 wrapper = (Y_2) ((HashMap) second).remove(observer);
      if (wrapper != null)
      {
        // The wrapper is deactivated synchronously before the p1_2 task is queued, so it stops
        // reacting even if that task runs later.
        wrapper.a.set(false);
        E.e_2.K().execute(new p1_2(this, 6, wrapper));
      }
    }
  }

  /**
   * Success callback: role 1 completes first with null, role 14 may advance the camera, and every
   * other role treats first and second as a Surface and its SurfaceTexture.
   */
  @Override
  public void h0(Object result)
  {
    switch (role)
    {
      case 1:
        F.i.w(null, ((G1.i) first).b(null));
        return;
      case 14:
        {
          u.v_2 camera = (u.v_2) second;
          // The camera moves to state 10 only when both its e0.b is 2 and its state is 9;
          // otherwise the result is ignored.
          if (camera.e0.b == 2 && camera.w0 == 9)
          {
            ((u.v_2) second).F(10);
          }
          return;
        }
      default:
        ((Surface) first).release();
        ((SurfaceTexture) second).release();
        return;
    }
  }

  @Override
  public void onConnections(Connections connections) {}

  /**
   * Converts the libbox mode iterator to a list and forwards it; note that the listener takes the
   * current mode first and the list second.
   */
  @Override
  public void initializeClashMode(StringIterator modeList, String currentMode)
  {
    ((CommandSession) second).listener.onClashModes(currentMode, LibboxIterators.toList(modeList));
  }

  /**
   * Returns the next boundary after offset whose own character is not whitespace; reaching the end
   * of the text returns -1, as does running out of boundaries. In "ab  cd" with boundaries 0, 2,
   * 4, 6, j(0) skips 2 (a space) and returns 4, and j(4) hits 6, the length, and returns -1.
   */
  @Override
  public int j(int offset)
  {
    while (true)
    {
      d4.o_2 breaker = (d4.o_2) second;
      breaker.a(offset);
      offset = ((BreakIterator) breaker.e).following(offset);
      if (offset == -1)
      {
        return -1;
      }
      CharSequence sequence = (CharSequence) first;
      if (offset == sequence.length())
      {
        break;
      }
      if (!Character.isWhitespace(sequence.charAt(offset)))
      {
        return offset;
      }
    }
    return -1;
  }

  /**
   * Returns the previous boundary whose preceding character is not whitespace; boundary 0 has no
   * preceding character and yields -1, so k(2) in "ab  cd" gives -1 even though 0 is a real
   * boundary.
   */
  @Override
  public int k(int offset)
  {
    do
    {
      d4.o_2 breaker = (d4.o_2) second;
      breaker.a(offset);
      offset = ((BreakIterator) breaker.e).preceding(offset);
      if (offset == -1 || offset == 0)
      {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
    return offset;
  }

  /**
   * An unattached node (D() false) is rejected through Y0.d_2.t0 before the set is touched;
   * otherwise it is added to the g1.t0_2 held in second, which role 8 orders with a g0_2
   * comparator.
   */
  public void addNode(E_2 node)
  {
    if (!node.D())
    {
      Y0.d_2.t0("DepthSortedSet.add called on an unattached node");
      throw null;
    }
    ((g1.t0_2) second).add(node);
  }

  /**
   * Reads the map in first.a under the lock object in second, the same lock that removeToken,
   * removeTokens and tokenFor take.
   */
  public boolean containsToken(WorkGenerationalId id)
  {
    boolean containsKey;
    synchronized (second)
    {
      containsKey = ((A_2) first).a.containsKey(id);
    }
    return containsKey;
  }

  /**
   * Runs the dependency query for one prerequisite id and returns the work_spec_id column of every
   * row in cursor order; no rows give an empty list.
   */
  public ArrayList dependentWorkIds(String id)
  {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
    statement.bindString(1, id);
    RoomDatabase database = (WorkDatabase_Impl) first;
    // Must not be called from inside a suspending transaction, which this assertion enforces
    // before the query runs.
    database.assertNotSuspendingTransaction();
    // The false argument is passed straight to B.d_2.W with the database and the bound statement.
    Cursor cursor = B.d_2.W(database, statement, false);
    ArrayList ids;
    try
    {
      ids = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        ids.add(cursor.getString(0));
      }
    }
    finally
    {
      // Both the cursor and the pooled statement are released even if reading a row throws, so the
      // statement goes back to the pool every time.
      cursor.close();
      statement.release();
    }
    return ids;
  }

  /**
   * Leaves a NumberKeyListener, an existing q2.f_2 or null unchanged and wraps any other listener
   * once in q2.f_2, so calling this twice does not double-wrap.
   */
  public KeyListener wrapKeyListener(KeyListener listener)
  {
    if (!(listener instanceof NumberKeyListener))
    {
      ((EditTextHelperImpl) ((q2.a_2) second).Q).getClass();
      if (!(listener instanceof q2.f_2))
      {
        if (listener == null)
        {
          listener = null;
        }
        else if (!(listener instanceof NumberKeyListener))
        {
          listener = new q2.f_2(listener);
        }
      }
    }
    return listener;
  }

  /**
   * Reads the emoji-enabled attribute at index 14 of the h.a_2.g styleable, treating a missing
   * value as true, and applies it via setEmojiEnabled.
   */
  public void loadAttributes(AttributeSet attrs, int defStyleAttr)
  {
    TypedArray array = ((EditText) first).getContext().obtainStyledAttributes(attrs, h.a_2.g, defStyleAttr, 0);
    boolean enabled;
    try
    {
      enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
    }
    finally
    {
      // The TypedArray is recycled before setEmojiEnabled runs, so only the extracted boolean is
      // used afterwards.
      array.recycle();
    }
    setEmojiEnabled(enabled);
  }

  /**
   * Returns null for a null connection; otherwise wraps it in q2.c_2 bound to the helper's
   * EditText and the editor info, unless it already is one.
   */
  public q2.c_2 wrapInputConnection(InputConnection connection, EditorInfo info)
  {
    q2.a_2 helper = (q2.a_2) second;
    if (connection == null)
    {
      helper.getClass();
      connection = null;
    }
    else
    {
      EditTextHelperImpl impl = (EditTextHelperImpl) helper.Q;
      impl.getClass();
      if (!(connection instanceof q2.c_2))
      {
        connection = new q2.c_2(impl.editText, connection, info);
      }
    }
    return (q2.c_2) connection;
  }

  /**
   * Parses path data into nodes: for each command letter it reads the following numbers into the
   * float buffer in second and then emits one node per complete argument group, so "M10 20 30 40"
   * yields U0.n_2(10, 20) then U0.m_2(30, 40).
   */
  public void parsePathNodes(String pathData, ArrayList nodes)
  {
    int end = pathData.length();
    int index;
    // trim leading and trailing whitespace and control characters
    for (index = 0; index < end && kotlin.jvm.internal.Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
    for (; end > index && kotlin.jvm.internal.Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
    // count is the number of arguments stored in the buffer for the current command; it is reset
    // for each command that takes arguments.
    int count = 0;
    while (index < end)
    {
      int next;
      char command;
      // skip to the next command letter; 'e' belongs to a number's exponent
      while (true)
      {
        next = index + 1;
        command = pathData.charAt(index);
        // OR-ing in 0x20 folds upper case onto lower case, and the product is at most zero only
        // for letters from 'a' to 'z', so both cases count as commands.
        int lower = command | 0x20;
        if ((lower - 122) * (lower - 97) <= 0 && lower != 101)
        {
          break;
        }
        // Reaching the end without finding a letter sets command to zero, which skips node
        // creation and ends the outer loop.
        if (next >= end)
        {
          command = '\0';
          break;
        }
        index = next;
      }
      if (command != '\0')
      {
        // 'z' and 'Z' read no arguments, so the number loop is skipped and count keeps the
        // previous command's value, which the close branch never reads.
        if ((command | 0x20) != 122)
        {
          count = 0;
          while (true)
          {
            // Whitespace and control characters before each number are skipped; commas are handled
            // after the number instead.
            if (next < end && kotlin.jvm.internal.Intrinsics.compare(pathData.charAt(next), 32) <= 0)
            {
              next++;
              continue;
            }
            // upper 32 bits: position after the number, lower 32 bits: float bits (NaN when there is none)
            long result;
            int slot;
            parse:
            {
              long packedPosition;
              int nanBits;
              // Starting at the end of the input yields NaN, which ends argument reading for this
              // command.
              if (next != end)
              {
                char ch = pathData.charAt(next);
                int negative;
                if (ch == '-')
                {
                  negative = 1;
                }
                else
                {
                  negative = 0;
                }
                int start;
                if (negative != 0)
                {
                  start = next + 1;
                  // A minus sign at the very end, or followed by something that is neither a digit
                  // nor '.', also yields NaN with the position just after the sign.
                  if (start == end)
                  {
                    packedPosition = (long) start << 32;
                    nanBits = Float.floatToRawIntBits(Float.NaN);
                    result = packedPosition | nanBits & 0xffffffffL;
                    slot = count;
                    break parse;
                  }
                  ch = pathData.charAt(start);
                  // Subtracting '0' and casting to char makes any character below '0' wrap to a
                  // large value, so one comparison against 10 rejects everything except the ten
                  // digits.
                  if ((char) (ch - 48) >= '\n' && ch != '.')
                  {
                    packedPosition = (long) start << 32;
                    nanBits = Float.floatToRawIntBits(Float.NaN);
                    result = packedPosition | nanBits & 0xffffffffL;
                    slot = count;
                    break parse;
                  }
                }
                else
                {
                  start = next;
                }
                int fullLength = pathData.length();
                long signBit = 0L;
                int integerEnd = start;
                long significand = 0L;
                // Accumulates the integer digits into significand; for "12.5" it holds 12 and
                // stops at '.', leaving digitCount at 2.
                while (integerEnd != end)
                {
                  int digit = ch - 48;
                  if ((char) digit >= '\n')
                  {
                    break;
                  }
                  significand = significand * 10L + digit;
                  if (++integerEnd < fullLength)
                  {
                    ch = pathData.charAt(integerEnd);
                    continue;
                  }
                  // Past the end of the string ch becomes zero so the following '.' and exponent
                  // tests fail.
                  ch = '\0';
                }
                int digitCount = integerEnd - start;
                int fractionEnd;
                int exponent;
                int fractionStart;
                if (integerEnd != end && ch == '.')
                {
                  fractionStart = integerEnd + 1;
                  fractionEnd = fractionStart;
                  // consume four fraction digits at a time while possible
                  while (true)
                  {
                    if (end - fractionEnd < 4)
                    {
                      slot = count;
                      break;
                    }
                    char firstChar = pathData.charAt(fractionEnd);
                    slot = count;
                    // Four UTF-16 characters are packed 16 bits apart into one long; if the
                    // combined mask test fails, fourDigits is -1 and the loop below handles the
                    // remaining digits one at a time.
                    long chunk = firstChar | (long) pathData.charAt(fractionEnd + 1) << 16
                        | (long) pathData.charAt(fractionEnd + 2) << 32 | (long) pathData.charAt(fractionEnd + 3) << 48;
                    long biased = chunk - 13511005043687472L;
                    int fourDigits;
                    if (((chunk + 19703549022044230L | biased) & ~0x7f007f007f007fL) != 0L)
                    {
                      fourDigits = -1;
                    }
                    else
                    {
                      fourDigits = (int) (biased * 281475406208040961L >>> 48);
                    }
                    if (fourDigits < 0)
                    {
                      break;
                    }
                    // Four digits at once shift the significand by four decimal places, exactly as
                    // four single-digit steps would.
                    significand = significand * 10000L + fourDigits;
                    fractionEnd += 4;
                    count = slot;
                  }
                  char fractionChar = 0;
                  int hasChar;
                  if (fractionEnd < fullLength)
                  {
                    fractionChar = pathData.charAt(fractionEnd);
                    hasChar = 1;
                  }
                  else
                  {
                    hasChar = 0;
                  }
                  // Consumes the remaining fraction digits one by one; for "12.5" the significand
                  // becomes 125.
                  while (true)
                  {
                    if (hasChar != 0)
                    {
                      if (fractionEnd != end)
                      {
                        int fractionDigit = fractionChar - 48;
                        if ((char) fractionDigit < '\n')
                        {
                          significand = significand * 10L + fractionDigit;
                          if (++fractionEnd < fullLength)
                          {
                            fractionChar = pathData.charAt(fractionEnd);
                            hasChar = 1;
                            continue;
                          }
                          hasChar = 0;
                          continue;
                        }
                      }
                      // exponent is minus the number of fraction digits and digitCount grows by
                      // the same amount, so "12.5" ends with significand 125, exponent -1 and
                      // digitCount 3.
                      exponent = fractionStart - fractionEnd;
                      digitCount -= exponent;
                      ch = fractionChar;
                      break;
                    }
                    fractionChar = '\0';
                    hasChar = 1;
                  }
                }
                else
                {
                  slot = count;
                  fractionStart = integerEnd;
                  fractionEnd = fractionStart;
                  exponent = 0;
                }
                // No digits at all, as in a lone ".", yield NaN with the position after the
                // fraction scan.
                if (digitCount == 0)
                {
                  result = (long) fractionEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                }
                else
                {
                  int cursor;
                  int exponentValue;
                  // An 'e' or 'E' after the mantissa starts an exponent; an optional sign is
                  // skipped before its digits.
                  if ((ch | 0x20) == 101)
                  {
                    cursor = fractionEnd + 1;
                    char expChar;
                    if (cursor < fullLength)
                    {
                      expChar = pathData.charAt(cursor);
                    }
                    else
                    {
                      expChar = '\0';
                    }
                    int negativeExponent;
                    if (expChar == '-')
                    {
                      negativeExponent = 1;
                    }
                    else
                    {
                      negativeExponent = 0;
                    }
                    if (negativeExponent != 0 || expChar == '+')
                    {
                      cursor = fractionEnd + 2;
                    }
                    int expDigit = pathData.charAt(cursor);
                    exponentValue = 0;
                    while (cursor != end)
                    {
                      expDigit -= 48;
                      if ((char) expDigit >= '\n')
                      {
                        break;
                      }
                      // Once the exponent reaches 1024 later digits are consumed but no longer
                      // added, so a very long exponent cannot overflow the int.
                      if (exponentValue < 1024)
                      {
                        exponentValue = exponentValue * 10 + expDigit;
                      }
                      if (++cursor < fullLength)
                      {
                        expDigit = pathData.charAt(cursor);
                        continue;
                      }
                      expDigit = 0;
                    }
                    // The exponent's sign is applied only after all its digits are read and then
                    // added to the fraction's adjustment, so "1.5e2" gives 15 with exponent 1.
                    if (negativeExponent != 0)
                    {
                      exponentValue = -exponentValue;
                    }
                    exponent += exponentValue;
                  }
                  else
                  {
                    cursor = fractionEnd;
                    exponentValue = 0;
                  }
                  int truncated;
                  // More than 19 digits may not fit a long, so leading zeros, skipping '.', are
                  // first removed from digitCount and the digits are recounted.
                  if (digitCount > 19)
                  {
                    char leading = pathData.charAt(start);
                    int scan = start;
                    while (cursor != end && (leading == '0' || leading == '.'))
                    {
                      if (leading == '0')
                      {
                        digitCount--;
                      }
                      if (++scan < fullLength)
                      {
                        leading = pathData.charAt(scan);
                        continue;
                      }
                      leading = '\0';
                    }
                    if (digitCount > 19)
                    {
                      // too many digits for a long: keep the leading ones and shift the exponent
                      char digitChar = pathData.charAt(start);
                      // The significand is rebuilt from the leading integer digits and, if those
                      // are not enough, from the fraction digits, stopping once the unsigned
                      // comparison against the constant no longer holds.
                      significand = 0L;
                      while (start != integerEnd
                          && Long.compare(significand ^ 0x8000000000000000L, -8223372036854775808L) < 0)
                      {
                        significand = significand * 10L + (digitChar - 48);
                        digitChar = ++start < fullLength ? pathData.charAt(start) : '\0';
                      }
                      if (Long.compare(significand ^ 0x8000000000000000L, -8223372036854775808L) >= 0)
                      {
                        // The exponent counts the integer digits that were dropped plus the
                        // written exponent, so the dropped digits still scale the value.
                        exponent = integerEnd - start + exponentValue;
                      }
                      else
                      {
                        char fractionDigitChar = pathData.charAt(fractionStart);
                        int fractionScan = fractionStart;
                        while (fractionScan != fractionEnd && Long.compare(significand ^ 0x8000000000000000L,
                            -8223372036854775808L) < 0)
                        {
                          significand = significand * 10L + (fractionDigitChar - 48);
                          fractionDigitChar = ++fractionScan < fullLength ? pathData.charAt(fractionScan) : '\0';
                        }
                        exponent = fractionStart - fractionScan + exponentValue;
                      }
                      // A truncated significand always takes one of the slower branches below,
                      // never the plain float arithmetic.
                      truncated = 1;
                    }
                    else
                    {
                      truncated = 0;
                    }
                  }
                  else
                  {
                    truncated = 0;
                  }
                  long high;
                  int floatBits;
                  long low;
                  // Plain float arithmetic is used only for an exponent from -10 to 10, an
                  // untruncated significand and a significand that passes the unsigned bound;
                  // "12.5" gives 125 divided by powers[1].
                  if (-10 <= exponent && exponent < 11 && truncated == 0
                      && Long.compare(significand ^ 0x8000000000000000L, -9223372036837998592L) <= 0)
                  {
                    // small exponent and significand: plain float arithmetic
                    float value = significand;
                    float[] powers = U0.b_2.a;
                    float scaled;
                    if (exponent < 0)
                    {
                      // A negative exponent divides by the table entry rather than multiplying by
                      // a reciprocal.
                      scaled = value / powers[-exponent];
                    }
                    else
                    {
                      scaled = value * powers[exponent];
                    }
                    // The sign is applied last, so "-0" in this branch gives -0.0.
                    if (negative != 0)
                    {
                      scaled = -scaled;
                    }
                    high = (long) cursor << 32;
                    floatBits = Float.floatToRawIntBits(scaled);
                    low = floatBits & 0xffffffffL;
                    result = high | low;
                  }
                  else if (significand != 0L)
                  {
                    if (-126 <= exponent && exponent < 128)
                    {
                      // multiply by a power-of-ten table entry; fall back to Float.parseFloat when rounding is unclear
                      long power = U0.b_2.b[exponent + 325];
                      // The significand is shifted left until its top bit is set, then split into
                      // 32-bit halves so the 128-bit product's high word can be computed with
                      // 64-bit multiplies.
                      int shift = Long.numberOfLeadingZeros(significand);
                      long normalized = significand << shift;
                      long lowBits = normalized & 0xffffffffL;
                      long highBits = normalized >>> 32;
                      long powerLow = power & 0xffffffffL;
                      long powerHigh = power >>> 32;
                      long cross = powerHigh * lowBits;
                      long product = highBits * powerHigh
                          + (highBits * powerLow + (lowBits * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                          + (cross >>> 32);
                      int upperBit = (int) (product >>> 63);
                      long mantissa = product >>> upperBit + 9;
                      int leadingZeros = shift + (upperBit ^ 1);
                      long lowerNine = product & 0x1ffL;
                      // When the low nine bits of the product make the rounding ambiguous, this
                      // branch is skipped and the number is reparsed with Float.parseFloat.
                      if (lowerNine != 511L && (lowerNine != 0L || (mantissa & 3L) != 1L))
                      {
                        long rounded = mantissa + 1L >>> 1;
                        // Rounding that carries into an extra bit is renormalized by taking one
                        // from the leading-zero count and resetting the mantissa.
                        if (rounded >= 9007199254740992L)
                        {
                          leadingZeros--;
                          rounded = 4503599627370496L;
                        }
                        long fraction = rounded & ~0x10000000000000L;
                        long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                        long positionBits;
                        long valueBits;
                        // A biased exponent outside 1 to 2046 cannot be written as a normal
                        // double, so those values also fall back to Float.parseFloat.
                        if (biasedExponent >= 1L && biasedExponent <= 2046L)
                        {
                          long doubleBits = biasedExponent << 52 | fraction;
                          if (negative != 0)
                          {
                            signBit = Long.MIN_VALUE;
                          }
                          // The value is assembled as double bits with the sign bit, then narrowed
                          // to float.
                          float narrowed = (float) Double.longBitsToDouble(doubleBits | signBit);
                          positionBits = (long) cursor << 32;
                          valueBits = Float.floatToRawIntBits(narrowed);
                        }
                        else
                        {
                          // The reparsed text runs from next, so it includes a leading minus sign,
                          // up to the end of the exponent.
                          String literal = pathData.substring(next, cursor);
                          float parsed = Float.parseFloat(literal);
                          positionBits = (long) cursor << 32;
                          valueBits = Float.floatToRawIntBits(parsed);
                        }
                        result = positionBits | valueBits & 0xffffffffL;
                      }
                      else
                      {
                        String literal = pathData.substring(next, cursor);
                        float parsed = Float.parseFloat(literal);
                        high = (long) cursor << 32;
                        low = Float.floatToRawIntBits(parsed) & 0xffffffffL;
                        result = high | low;
                      }
                    }
                    else
                    {
                      // Exponents outside -126 to 127 are always reparsed with Float.parseFloat.
                      String literal = pathData.substring(next, cursor);
                      result = (long) cursor << 32
                          | Float.floatToRawIntBits(Float.parseFloat(literal)) & 0xffffffffL;
                    }
                  }
                  else
                  {
                    high = (long) cursor << 32;
                    // A zero significand keeps its sign, so "-0.0" stores -0.0.
                    floatBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                    low = floatBits & 0xffffffffL;
                    result = high | low;
                  }
                }
              }
              else
              {
                packedPosition = (long) next << 32;
                nanBits = Float.floatToRawIntBits(Float.NaN);
                result = packedPosition | nanBits & 0xffffffffL;
                slot = count;
              }
            }
            // Unpacks the parse result: the upper half is where scanning resumes and the lower
            // half the float bits.
            next = (int) (result >>> 32);
            float parsedValue = Float.intBitsToFloat((int) (result & 0xffffffffL));
            if (!Float.isNaN(parsedValue))
            {
              float[] values = (float[]) second;
              // The value is stored at slot and count moves past it; a NaN result stores nothing.
              count = slot + 1;
              values[slot] = parsedValue;
              // The buffer doubles as soon as it is full, so it grows from 64 to 128 right after
              // the 64th value and a write never goes out of bounds.
              if (count >= values.length)
              {
                // grow the argument buffer
                System.arraycopy(values, 0, second = new float[count * 2], 0, values.length);
              }
            }
            else
            {
              count = slot;
            }
            // Any run of commas after a number is skipped, so "10,,20" reads two values.
            for (; next < end && pathData.charAt(next) == ','; next++) {}
            // Argument reading for this command ends at the end of input or at the first token
            // that is not a number, and scanning for the next command resumes there.
            if (next >= end || Float.isNaN(parsedValue))
            {
              break;
            }
          }
        }
        index = next;
        float[] args = (float[]) second;
        // Close commands ignore the buffer and add the shared U0.j_2.c node.
        if (command == 'z' || command == 'Z')
        {
          nodes.add(U0.j_2.c);
        }
        else
        {
          int pair = 2;
          if (command == 'm')
          {
            // Arguments form pairs; the first pair gives the move node and each further pair a
            // line node, and an odd leftover value is ignored.
            int lastPair = count - 2;
            if (lastPair >= 0)
            {
              nodes.add(new U0.v_2(args[0], args[1]));
              for (; pair <= lastPair; pair += 2)
              {
                nodes.add(new U0.u_2(args[pair], args[pair + 1]));
              }
            }
          }
          else if (command == 'M')
          {
            int lastPair = count - 2;
            if (lastPair >= 0)
            {
              nodes.add(new U0.n_2(args[0], args[1]));
              for (; pair <= lastPair; pair += 2)
              {
                nodes.add(new U0.m_2(args[pair], args[pair + 1]));
              }
            }
          }
          else if (command == 'l')
          {
            int last = count - 2;
            // Only whole groups are emitted: three arguments to 'l' produce one node and drop the
            // third value, and fewer than two produce none.
            for (int i = 0; i <= last; i += 2)
            {
              nodes.add(new U0.u_2(args[i], args[i + 1]));
            }
          }
          else if (command == 'L')
          {
            int last = count - 2;
            for (int i = 0; i <= last; i += 2)
            {
              nodes.add(new U0.m_2(args[i], args[i + 1]));
            }
          }
          else if (command == 'h')
          {
            int last = count - 1;
            for (int i = 0; i <= last; i++)
            {
              nodes.add(new U0.t_2(args[i]));
            }
          }
          else if (command == 'H')
          {
            int last = count - 1;
            for (int i = 0; i <= last; i++)
            {
              nodes.add(new U0.l_2(args[i]));
            }
          }
          else if (command == 'v')
          {
            int last = count - 1;
            for (int i = 0; i <= last; i++)
            {
              nodes.add(new z(args[i]));
            }
          }
          else if (command == 'V')
          {
            int last = count - 1;
            for (int i = 0; i <= last; i++)
            {
              nodes.add(new U0.A_2(args[i]));
            }
          }
          else if (command == 'c')
          {
            // Curve commands take six arguments per node and the smooth and quadratic variants
            // four; a partial final group is dropped.
            int last = count - 6;
            for (int i = 0; i <= last; i += 6)
            {
              nodes.add(new U0.s_2(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
            }
          }
          else if (command == 'C')
          {
            int last = count - 6;
            for (int i = 0; i <= last; i += 6)
            {
              nodes.add(new U0.k_2(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
            }
          }
          else if (command == 's')
          {
            int last = count - 4;
            for (int i = 0; i <= last; i += 4)
            {
              nodes.add(new x_2(args[i], args[i + 1], args[i + 2], args[i + 3]));
            }
          }
          else if (command == 'S')
          {
            int last = count - 4;
            for (int i = 0; i <= last; i += 4)
            {
              nodes.add(new U0.p_2(args[i], args[i + 1], args[i + 2], args[i + 3]));
            }
          }
          else if (command == 'q')
          {
            int last = count - 4;
            for (int i = 0; i <= last; i += 4)
            {
              nodes.add(new w_2(args[i], args[i + 1], args[i + 2], args[i + 3]));
            }
          }
          else if (command == 'Q')
          {
            int last = count - 4;
            for (int i = 0; i <= last; i += 4)
            {
              nodes.add(new U0.o_2(args[i], args[i + 1], args[i + 2], args[i + 3]));
            }
          }
          else if (command == 't')
          {
            int last = count - 2;
            for (int i = 0; i <= last; i += 2)
            {
              nodes.add(new y_2(args[i], args[i + 1]));
            }
          }
          else if (command == 'T')
          {
            int last = count - 2;
            for (int i = 0; i <= last; i += 2)
            {
              nodes.add(new U0.q_2(args[i], args[i + 1]));
            }
          }
          else if (command == 'a')
          {
            // Arcs take seven arguments; the fourth and fifth become booleans that are true for
            // any value other than zero, so 0.5 counts as true, and NaN never reaches here because
            // it ends reading.
            int last = count - 7;
            for (int i = 0; i <= last; i += 7)
            {
              U0.r_2 arc;
              arc = new U0.r_2(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                  Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]);
              nodes.add(arc);
            }
          }
          else
          {
            if (command != 'A')
            {
              // A letter outside the supported set, such as 'x', throws IllegalArgumentException
              // naming the letter.
              throw new IllegalArgumentException("Unknown command for: " + command);
            }
            int last = count - 7;
            for (int i = 0; i <= last; i += 7)
            {
              U0.i arc;
              arc = new U0.i(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                  Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]);
              nodes.add(arc);
            }
          }
        }
      }
      else
      {
        // When no command was found index moves to the end, ending the parse.
        index = next;
      }
    }
  }

  @Override
  public void setDefaultLogLevel(int level) {}

  /**
   * Calls c on the A_2 in first while holding the lock object in second.
   */
  public a3.k_2 removeToken(WorkGenerationalId id)
  {
    a3.k_2 token;
    synchronized (second)
    {
      token = ((A_2) first).c(id);
    }
    return token;
  }

  /**
   * Role 8 reports the contents of its node set; every other role uses the default object
   * description.
   */
  @Override
  public String toString()
  {
    switch (role)
    {
      case 8:
        return ((g1.t0_2) second).toString();
      default:
        return super.toString();
    }
  }

  /**
   * Calls d with the work spec id on the A_2 in first under the lock object in second and returns
   * the list that call gives.
   */
  public List removeTokens(String workSpecId)
  {
    List tokens;
    synchronized (second)
    {
      tokens = ((A_2) first).d(workSpecId);
    }
    return tokens;
  }

  /**
   * Role 3 forwards the new mode to its session listener; other roles pass it to B.d_2.f0.
   */
  @Override
  public void updateClashMode(String newMode)
  {
    switch (role)
    {
      case 3:
        ((CommandSession) second).listener.updateClashMode(newMode);
        return;
      default:
        B.d_2.f0(newMode);
        return;
    }
  }

  /**
   * Rejects an unattached node just as addNode does, then returns whether the set held the node
   * and removed it.
   */
  public boolean removeNode(E_2 node)
  {
    if (!node.D())
    {
      Y0.d_2.t0("DepthSortedSet.remove called on an unattached node");
      throw null;
    }
    return ((g1.t0_2) second).remove(node);
  }

  /**
   * Does nothing when the watcher's R already equals the requested value.
   */
  public void setEmojiEnabled(boolean enabled)
  {
    q2.i watcher = ((EditTextHelperImpl) ((q2.a_2) second).Q).textWatcher;
    if (watcher.R != enabled)
    {
      // A registered init callback is removed from the EmojiCompat instance's callback collection
      // under that instance's write lock, so the watcher no longer receives init events.
      if (watcher.Q != null)
      {
        o2.i compat = o2.i.a();
        EmojiCompat.InitCallback callback = watcher.Q;
        compat.getClass();
        F.i.v(callback, "initCallback cannot be null");
        ReentrantReadWriteLock lock = compat.a;
        ((ReadWriteLock) lock).writeLock().lock();
        try
        {
          compat.b.remove(callback);
        }
        finally
        {
          ((ReadWriteLock) lock).writeLock().unlock();
        }
      }
      watcher.R = enabled;
      // On enabling, the current load state from o2.i.a() is passed with the watcher's P to
      // q2.i.a; disabling does not make this call.
      if (enabled)
      {
        int loadState = o2.i.a().b();
        q2.i.a(watcher.P, loadState);
      }
    }
  }

  @Override
  public void writeConnectionEvents(ConnectionEvents events)
  {
    // A null batch is ignored and the listener is not called.
    if (events == null)
    {
      return;
    }
    Connections connections = (Connections) first;
    // The events are applied to the single Connections object created in the constructor, and that
    // same object is passed to the listener, so listeners see one object that is updated in place.
    connections.applyEvents(events);
    ((CommandSession) second).listener.onConnections(connections);
  }

  @Override
  public void writeGroups(OutboundGroupIterator iterator)
  {
    // A null iterator is ignored; otherwise every group is collected into a new list before the
    // listener is called once.
    if (iterator == null)
    {
      return;
    }
    ArrayList groups = new ArrayList<>();
    while (iterator.hasNext())
    {
      OutboundGroup group = iterator.next();
      groups.add(group);
    }
    ((CommandSession) second).listener.onGroups(groups);
  }

  @Override
  public void writeLogs(LogIterator iterator)
  {
    // A null iterator is ignored; otherwise every entry becomes one line, and the listener
    // receives all of them at once.
    if (iterator == null)
    {
      return;
    }
    ArrayList lines = new ArrayList<>();
    while (iterator.hasNext())
    {
      Set markers = ErrorPatterns.networkErrors;
      String message = iterator.next().getMessage();
      List infoMarkers = ErrorPatterns.missingOutboundMessage;
      matching:
      {
        // A message containing any of the marker strings, matched case-sensitively, has only the
        // first errorKeyword match replaced with "INFO"; an empty marker list leaves every message
        // unchanged.
        if (!(infoMarkers instanceof Collection) || !infoMarkers.isEmpty())
        {
          Iterator markerIterator = infoMarkers.iterator();
          do
          {
            if (!markerIterator.hasNext())
            {
              break matching;
            }
          } while (!kotlin.text.StringsKt.contains(message, (String) markerIterator.next(), false));
          // a line containing one of the markers gets its level rewritten to INFO
          kotlin.text.Regex pattern = ErrorPatterns.errorKeyword;
          pattern.getClass();
          message = pattern.toPattern().matcher(message).replaceFirst("INFO");
        }
      }
      lines.add(message);
    }
    ((CommandSession) second).listener.onLogs(lines);
  }

  @Override
  public void writeOutbounds(OutboundGroupItemIterator iterator) {}

  @Override
  public void writeStatus(StatusMessage message)
  {
    ((CommandSession) second).listener.onStatus(message);
  }

  /**
   * Calls e on the A_2 in first under the lock object in second, which every token method here
   * shares.
   */
  public a3.k_2 tokenFor(WorkGenerationalId id)
  {
    a3.k_2 token;
    synchronized (second)
    {
      token = ((A_2) first).e(id);
    }
    return token;
  }

  /**
   * Role 0: first is the database and second an EntityInserter bound to it; dependentWorkIds uses
   * the database in first.
   */
  public MultiRoleHandler(WorkDatabase_Impl database)
  {
    role = 0;
    first = database;
    second = new EntityInserter(database, 0);
  }

  /**
   * Role 17: first is the quirk looked up through x.a_2.a.f, which may be absent, and second an
   * R2.a_2 built from code 3 and the given value.
   */
  public MultiRoleHandler(String value)
  {
    role = 17;
    first = (ExtraSupportedOutputSizeQuirk) x.a_2.a.f(ExtraSupportedOutputSizeQuirk.class);
    second = new R2.a_2(3, value);
  }

  public MultiRoleHandler(int role)
  {
    this.role = role;
    // Role 5 leaves first and second null, role 6 gets a 64-slot buffer for parsePathNodes, role 8
    // a node set with a g0_2 comparator, and any role without its own case gets a MutableLiveData
    // with an observer map for a and h.
    switch (role)
    {
      case 4:
        first = new I_2(0);
        second = new W.n_2(null);
        return;
      case 5:
        return;
      case 6:
        second = new float[64];
        return;
      case 8:
        {
          first = E.e_2.I(g1.i.S);
          g0_2 comparator = new g0_2(1);
          second = new g1.t0_2(comparator);
          return;
        }
      case 9:
        first = new x0.d_2(new E_2[16]);
        return;
      case 10:
        first = new x0.d_2(new Reference[16]);
        second = new ReferenceQueue<>();
        return;
      default:
        first = new MutableLiveData();
        second = new HashMap<>();
        return;
    }
  }

  /**
   * Role 11: first is the EditText and second its q2.a_2 helper, which setEmojiEnabled,
   * wrapKeyListener and wrapInputConnection all reach through.
   */
  public MultiRoleHandler(EditText editText)
  {
    role = 11;
    first = editText;
    second = new q2.a_2(editText);
  }

  /**
   * Role 7: second is a fresh private lock object, so only this instance's methods synchronize on
   * it.
   */
  public MultiRoleHandler(A_2 tokens)
  {
    role = 7;
    first = tokens;
    second = new Object();
  }

  /**
   * Role 3: a new Connections object is created here and reused by every writeConnectionEvents
   * call.
   */
  public MultiRoleHandler(CommandSession session)
  {
    role = 3;
    second = session;
    first = Libbox.newConnections();
  }

  /**
   * Role 16: first is an empty HashMap and second the given Handler.
   */
  public MultiRoleHandler(Handler handler)
  {
    role = 16;
    first = new HashMap<>();
    second = handler;
  }

  /**
   * Role 14: the session in first is compared against the camera's current session when a
   * configuration fails.
   */
  public MultiRoleHandler(u.v_2 camera, S_2 session)
  {
    role = 14;
    second = camera;
    first = session;
  }
}
