// Stand-in for the runtime library (org.spoofax.interpreter.terms): builds terms, interns
// constructors, reads terms from their text form and prints them back in that form.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In the library, ITermFactory is an interface that factory classes implement, but in this stub it
 * is a concrete class with its own private term classes.
 */
public class ITermFactory {
  private static final Map<String, IStrategoConstructor> constructors = new ConcurrentHashMap<>();
  private static final IStrategoList NIL = new ListTerm(null, null, null);


  public IStrategoConstructor makeConstructor(String name, int arity) {
    return constructors.computeIfAbsent(name + "/" + arity, key -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) {
    if (kids.length != constructor.getArity()) {
      throw new IllegalArgumentException(constructor.getName() + " takes " + constructor.getArity() + " arguments");
    }
    return new ApplTerm(constructor, kids.clone(), NIL);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids) {
    return new TupleTerm(kids.clone(), NIL);
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, NIL);
  }

  public IStrategoList makeList(List<IStrategoTerm> elements) {
    IStrategoList list = NIL;
    for (int i = elements.size() - 1; i >= 0; i--) {
      list = makeListCons(elements.get(i), list);
    }
    return list;
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    return makeList(Arrays.asList(elements));
  }

  public IStrategoString makeString(String value) {
    return new StringTerm(value, NIL);
  }

  public IStrategoInt makeInt(int value) {
    return new IntTerm(value, NIL);
  }

  public IStrategoReal makeReal(double value) {
    return new RealTerm(value, NIL);
  }

  /** A copy of the term, of the same kind, carrying the given annotations instead of its own. */
  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    return ((BaseTerm) term).withAnnotations(annotations);
  }

  /** Reads a term from its text form: Name(..), Name, "string", 12, 1.5, [..], (..), with {annos}. */
  public IStrategoTerm parseFromString(String text) {
    Parser parser = new Parser(text);
    IStrategoTerm term = parser.term();
    parser.skipSpace();
    if (parser.pos != text.length()) {
      throw parser.error("unexpected text");
    }
    return term;
  }

  private final class Parser {
    private final String text;
    private int pos;

    Parser(String text) {
      this.text = text;
    }

    IllegalArgumentException error(String message) {
      return new IllegalArgumentException(message + " at offset " + pos + " of the term text");
    }

    void skipSpace() {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
        pos++;
      }
    }

    boolean take(char c) {
      skipSpace();
      if (pos < text.length() && text.charAt(pos) == c) {
        pos++;
        return true;
      }
      return false;
    }

    List<IStrategoTerm> terms(char close) {
      List<IStrategoTerm> kids = new ArrayList<>();
      if (take(close)) {
        return kids;
      }
      do {
        kids.add(term());
      } while (take(','));
      if (!take(close)) {
        throw error("expected '" + close + "'");
      }
      return kids;
    }

    IStrategoTerm term() {
      IStrategoTerm term = bareTerm();
      if (take('{')) {
        term = annotateTerm(term, makeList(terms('}')));
      }
      return term;
    }

    private IStrategoTerm bareTerm() {
      skipSpace();
      if (pos >= text.length()) {
        throw error("term expected");
      }
      char c = text.charAt(pos);
      if (c == '[') {
        pos++;
        return makeList(terms(']'));
      }
      if (c == '(') {
        pos++;
        return makeTuple(terms(')').toArray(new IStrategoTerm[0]));
      }
      if (c == '"') {
        return makeString(string());
      }
      if (c == '-' || Character.isDigit(c)) {
        int start = pos++;
        while (pos < text.length() && "0123456789.eE+-".indexOf(text.charAt(pos)) >= 0) {
          pos++;
        }
        String number = text.substring(start, pos);
        if (number.matches("-?\\d+")) {
          return makeInt(Integer.parseInt(number));
        }
        return makeReal(Double.parseDouble(number));
      }
      if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'".indexOf(text.charAt(pos)) >= 0)) {
          pos++;
        }
        String name = text.substring(start, pos);
        List<IStrategoTerm> kids = take('(') ? terms(')') : new ArrayList<>();
        return makeAppl(makeConstructor(name, kids.size()), kids.toArray(new IStrategoTerm[0]));
      }
      throw error("unexpected character '" + c + "'");
    }

    private String string() {
      StringBuilder value = new StringBuilder();
      pos++;
      while (pos < text.length() && text.charAt(pos) != '"') {
        char c = text.charAt(pos++);
        if (c == '\\' && pos < text.length()) {
          char escaped = text.charAt(pos++);
          c = escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped == 'r' ? '\r' : escaped;
        }
        value.append(c);
      }
      if (pos++ >= text.length()) {
        throw error("unterminated string");
      }
      return value.toString();
    }
  }

  private static final class Constructor implements IStrategoConstructor {
    private final String name;
    private final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    @Override
    public String toString() {
      return name + "/" + arity;
    }
  }

  private abstract static class BaseTerm implements IStrategoTerm {
    final IStrategoList annotations;

    BaseTerm(IStrategoList annotations) {
      this.annotations = annotations;
    }

    public IStrategoList getAnnotations() {
      return annotations == null ? NIL : annotations;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException("subterm " + index + " of " + this);
    }

    abstract BaseTerm withAnnotations(IStrategoList annotations);

    /** Equality of everything but the subterms and annotations. */
    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (this == other) {
        return true;
      }
      if (other == null || other.getTermType() != getTermType() || other.getSubtermCount() != getSubtermCount()
          || !sameNode(other)) {
        return false;
      }
      for (int i = 0; i < getSubtermCount(); i++) {
        if (!getSubterm(i).match(other.getSubterm(i))) {
          return false;
        }
      }
      IStrategoList mine = getAnnotations();
      IStrategoList theirs = other.getAnnotations();
      return mine == theirs || mine.match(theirs);
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode() {
      return toString().hashCode();
    }

    abstract void print(StringBuilder out);

    @Override
    public String toString() {
      StringBuilder out = new StringBuilder();
      print(out);
      if (!getAnnotations().isEmpty()) {
        out.append('{');
        printElements(out, getAnnotations());
        out.append('}');
      }
      return out.toString();
    }

    static void printElements(StringBuilder out, IStrategoList list) {
      for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail()) {
        out.append(rest.head());
        if (!rest.tail().isEmpty()) {
          out.append(',');
        }
      }
    }
  }

  private static final class ApplTerm extends BaseTerm implements IStrategoAppl {
    private final IStrategoConstructor constructor;
    private final IStrategoTerm[] kids;

    ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      this.constructor = constructor;
      this.kids = kids;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    public int getTermType() {
      return APPL;
    }

    @Override
    public int getSubtermCount() {
      return kids.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new ApplTerm(constructor, kids, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return ((IStrategoAppl) other).getConstructor() == constructor;
    }

    void print(StringBuilder out) {
      out.append(constructor.getName());
      if (kids.length > 0 || !Character.isLetter(constructor.getName().charAt(0))) {
        out.append('(');
        for (int i = 0; i < kids.length; i++) {
          out.append(i == 0 ? "" : ",").append(kids[i]);
        }
        out.append(')');
      }
    }
  }

  private static final class TupleTerm extends BaseTerm {
    private final IStrategoTerm[] kids;

    TupleTerm(IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      this.kids = kids;
    }

    public int getTermType() {
      return TUPLE;
    }

    @Override
    public int getSubtermCount() {
      return kids.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new TupleTerm(kids, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    void print(StringBuilder out) {
      out.append('(');
      for (int i = 0; i < kids.length; i++) {
        out.append(i == 0 ? "" : ",").append(kids[i]);
      }
      out.append(')');
    }
  }

  private static final class ListTerm extends BaseTerm implements IStrategoList {
    private final IStrategoTerm head;
    private final IStrategoList tail;
    private final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.getSubtermCount() + 1;
    }

    public boolean isEmpty() {
      return tail == null;
    }

    public IStrategoTerm head() {
      if (tail == null) {
        throw new IllegalStateException("head of an empty list");
      }
      return head;
    }

    public IStrategoList tail() {
      if (tail == null) {
        throw new IllegalStateException("tail of an empty list");
      }
      return tail;
    }

    public int getTermType() {
      return LIST;
    }

    @Override
    public int getSubtermCount() {
      return size;
    }

    @Override
    public IStrategoTerm getSubterm(int index) {
      IStrategoList rest = this;
      for (int i = 0; i < index && !rest.isEmpty(); i++) {
        rest = rest.tail();
      }
      if (index < 0 || rest.isEmpty()) {
        throw new IndexOutOfBoundsException("element " + index + " of a list of " + size);
      }
      return rest.head();
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new ListTerm(head, tail, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    void print(StringBuilder out) {
      out.append('[');
      printElements(out, this);
      out.append(']');
    }
  }

  private static final class StringTerm extends BaseTerm implements IStrategoString {
    private final String value;

    StringTerm(String value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public String stringValue() {
      return value;
    }

    public int getTermType() {
      return STRING;
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new StringTerm(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value.equals(((IStrategoString) other).stringValue());
    }

    void print(StringBuilder out) {
      out.append('"');
      for (char c : value.toCharArray()) {
        out.append(c == '"' ? "\\\"" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : c == '\t' ? "\\t" : c == '\r' ? "\\r" : String.valueOf(c));
      }
      out.append('"');
    }
  }

  private static final class IntTerm extends BaseTerm implements IStrategoInt {
    private final int value;

    IntTerm(int value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int intValue() {
      return value;
    }

    public int getTermType() {
      return INT;
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new IntTerm(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoInt) other).intValue();
    }

    void print(StringBuilder out) {
      out.append(value);
    }
  }

  private static final class RealTerm extends BaseTerm implements IStrategoReal {
    private final double value;

    RealTerm(double value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public double realValue() {
      return value;
    }

    public int getTermType() {
      return REAL;
    }

    BaseTerm withAnnotations(IStrategoList annotations) {
      return new RealTerm(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoReal) other).realValue();
    }

    void print(StringBuilder out) {
      out.append(value);
    }
  }
}
