// The example host: starts the plugin in the stand-in host (stubs/) and makes, for one command,
// the call that the workflow host would make. Run it with examples/host (see README.md).

import com.valdador.plugin.plusksef.autotask.GenerateKSeFInvoice;
import com.valdador.plugin.plusksef.autotask.LoadInvoiceInfoFromXml;
import com.valdador.pwfl.archive.DocumentClassService;
import com.valdador.pwfl.archive.DocumentService;
import com.valdador.pwfl.archive.FileService;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.archive.util.DocumentDefinition;
import com.valdador.pwfl.component.annotation.Define;
import com.valdador.pwfl.component.annotation.Param;
import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.core.type.Types;
import com.valdador.pwfl.standin.HostConfiguration;
import com.valdador.pwfl.standin.HostWebServer;
import com.valdador.pwfl.translation.Translator;
import com.valdador.pwfl.translation.Translators;
import com.valdador.pwfl.workflow.WorkflowContext;
import com.valdador.pwfl.workflow.application.ApplicationDefinitionBuilder;
import com.valdador.pwfl.workflow.application.annotation.Application;
import com.valdador.pwfl.workflow.component.ContextVariables;
import com.valdador.pwfl.workflow.form.exception.AcceptanceException;
import com.valdador.pwfl.workflow.variable.Variable;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class ExampleHost {

    /**
     * Resolves the message keys of task names and descriptions into display text inside
     * printDefinition.
     */
    private static final Translator T = Translators.get("com.valdador.plugin-plus-ksef");

    /**
     * Every command but serve runs in a fresh host context that is closed when the command ends; a
     * task's AcceptanceException prints its message and exits with status 1, while other
     * exceptions leave main.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: examples/host definitions | add-class NAME | add-file PATH CLASS | open FILE_ID"
                    + " | generate TASK_FILE | load TASK_FILE | serve [PORT]");
            System.exit(2);
        }
        if (args[0].equals("serve")) {
            // The command word is dropped, so serve 8080 passes just 8080, and this method creates
            // no host context for it.
            HostWebServer.main(Arrays.copyOfRange(args, 1, args.length));
            return;
        }
        try (AnnotationConfigApplicationContext host = new AnnotationConfigApplicationContext(HostConfiguration.class)) {
            switch (args[0]) {
                case "definitions":
                    // Each bean annotated @Application is treated as a task, and the definition it
                    // declares is printed.
                    for (Object task : host.getBeansWithAnnotation(Application.class).values()) {
                        printDefinition(define(task));
                    }
                    break;
                case "add-class":
                    System.out.println(host.getBean(DocumentClassService.class).addDocumentClass(args[1]).getId());
                    break;
                case "add-file":
                    System.out.println(addFile(host, args[1], args[2]));
                    break;
                case "open":
                    // Copies the stored bytes unchanged to standard output and flushes, so they
                    // are all written before the context closes.
                    host.getBean(FileService.class).openFile(Long.parseLong(args[1])).transferTo(System.out);
                    System.out.flush();
                    break;
                case "generate":
                    generate(host, load(args[1]));
                    break;
                case "load":
                    loadInvoice(host, load(args[1]));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown command: " + args[0]);
            }
        } catch (AcceptanceException e) {
            System.out.println("AcceptanceException: " + e.getMessage());
            System.exit(1);
        }
    }

    private static ApplicationDefinitionBuilder define(Object task) throws Exception {
        ApplicationDefinitionBuilder builder = new ApplicationDefinitionBuilder();
        for (Method method : task.getClass().getMethods()) {
            if (method.isAnnotationPresent(Define.class)) {
                method.invoke(task, builder);
            }
        }
        return builder;
    }

    /**
     * Prints lines shaped like ID [CATEGORY], then param ID (TYPE, optional, default VALUE): NAME
     * - DESCRIPTION, where the optional, default and description parts appear only when set.
     */
    private static void printDefinition(ApplicationDefinitionBuilder d) {
        System.out.println(d.getId() + " [" + d.getCategory().name() + "]");
        System.out.println("  " + T.getMessage(d.getName()) + ": " + T.getMessage(d.getDescription()));
        for (ApplicationDefinitionBuilder.Entry p : d.getParameters()) {
            System.out.println("  param " + p.getId() + " (" + p.getType().getName()
                    + (p.isOptional() ? ", optional" : "")
                    + (p.getDefaultValue() != null ? ", default " + p.getDefaultValue() : "") + "): "
                    + T.getMessage(p.getName()) + (p.getDescription() != null ? " - " + T.getMessage(p.getDescription()) : ""));
        }
        List<ApplicationDefinitionBuilder.Entry> context = d.getContextVariables();
        System.out.println("  context variables: " + context.size());
        // Only the first two context variables are listed, and their descriptions are printed
        // untranslated.
        context.stream().limit(2).forEach(c -> System.out.println("    " + c.getId() + " (" + c.getType().getName() + "): " + c.getDescription()));
    }

    /**
     * Stores the file in the named class as user admin and returns the new file id; an unknown
     * class name fails with a NullPointerException carrying that name.
     */
    private static long addFile(AnnotationConfigApplicationContext host, String path, String className) throws Exception {
        DocumentDefinition definition = new DocumentDefinition();
        definition.setDocumentClassId(Objects.requireNonNull(host.getBean(DocumentClassService.class).getDocumentClass(className),
                "Document class does not exist: " + className).getId());
        // Only the last path component is kept, e.g. in/invoice.xml is stored as invoice.xml.
        definition.setFileName(Paths.get(path).getFileName().toString());
        definition.setUserName("admin");
        // The stream is closed when the try ends, so addDocument must consume it before returning.
        try (InputStream in = new FileInputStream(path)) {
            definition.setInputStream(in);
            return host.getBean(DocumentService.class).addDocument(definition).getFile().getId();
        }
    }

    /**
     * Runs the generator with no ContextVariables, then reports the newest archived document: file
     * id, file-id variable, process link and UTF-8 content.
     */
    private static void generate(AnnotationConfigApplicationContext host, Properties task) throws Exception {
        GenerateKSeFInvoice generator = host.getBean(GenerateKSeFInvoice.class);
        Object[] args = arguments(generator, task, null);
        execute(generator, args);
        // getCurrentSession needs a running transaction, hence the TransactionTemplate; the
        // highest id counts as the generated document, and an empty table yields null.
        WfDocument document = new TransactionTemplate(host.getBean(PlatformTransactionManager.class))
                .execute(s -> host.getBean(SessionFactory.class).getCurrentSession()
                        .createQuery("from WfDocument order by id desc", WfDocument.class).setMaxResults(1).uniqueResult());
        System.out.println("file id: " + document.getFile().getId());
        // Relies on the third execute parameter being the file-id variable, which is null when the
        // task file gave no value.
        Variable fileIdVariable = (Variable) args[2];
        System.out.println("variableToSaveFileId: " + (fileIdVariable == null ? "(not set)" : fileIdVariable.getValue()));
        System.out.println("process link: " + (document.getProcessId() == null ? "(none)"
                : document.getProcessId() + " / " + document.getActivityId()));
        System.out.println(new String(host.getBean(FileService.class).getFileContent(document.getFile()), StandardCharsets.UTF_8));
    }

    /**
     * The same ContextVariables instance is filled while building arguments and read back after
     * execute, so the output shows what the task wrote into it.
     */
    private static void loadInvoice(AnnotationConfigApplicationContext host, Properties task) throws Exception {
        LoadInvoiceInfoFromXml loader = host.getBean(LoadInvoiceInfoFromXml.class);
        ApplicationDefinitionBuilder definition = define(loader);
        ContextVariables context = new ContextVariables();
        Object[] args = arguments(loader, task, context);
        execute(loader, args);
        Parameter[] parameters = executeMethod(loader).getParameters();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Variable[]) {
                Variable[] variables = (Variable[]) args[i];
                for (int j = 0; j < variables.length; j++) {
                    // Numbering starts at 1 to match the task file, e.g. element 0 of parameter
                    // out prints as out.1.
                    System.out.println(parameters[i].getName() + "." + (j + 1) + " = " + show(variables[j].getValue()));
                }
            }
        }
        for (ApplicationDefinitionBuilder.Entry c : definition.getContextVariables()) {
            Object value = context.get(c.getId());
            // Values equal to their type's default are skipped; deepEquals compares arrays element
            // by element rather than by identity.
            if (!Objects.deepEquals(value, c.getType().defaultValue())) {
                System.out.println("context " + c.getId() + " = " + show(value));
            }
        }
    }

    /**
     * Unwraps the reflection wrapper so the task's own exception, such as an AcceptanceException,
     * reaches main's handler.
     */
    private static void execute(Object task, Object[] args) throws Exception {
        try {
            executeMethod(task).invoke(task, args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Picks the first public method named execute; with overloads the pick is unspecified, and
     * none at all gives NoSuchElementException.
     */
    private static Method executeMethod(Object task) {
        return Arrays.stream(task.getClass().getMethods()).filter(m -> m.getName().equals("execute")).findFirst().orElseThrow();
    }

    /** The execute arguments: @Param ones by name from the task file, the rest from the engine. */
    private static Object[] arguments(Object task, Properties taskFile, ContextVariables context) throws Exception {
        // The definition supplies each @Param's host Type, matched by declared id against the Java
        // parameter name.
        ApplicationDefinitionBuilder definition = define(task);
        Parameter[] parameters = executeMethod(task).getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Parameter p = parameters[i];
            if (!p.isAnnotationPresent(Param.class)) {
                // A WorkflowContext is built from the processId and activityId properties; any
                // other unannotated parameter gets context, which is null when generate calls
                // this.
                args[i] = p.getType() == WorkflowContext.class
                        ? new WorkflowContext(taskFile.getProperty("processId"), taskFile.getProperty("activityId")) : context;
                continue;
            }
            // Reflected names match declared ids only when compiled with -parameters, otherwise
            // they read arg0, arg1; an unmatched name throws NoSuchElementException.
            Type<?> type = definition.getParameters().stream().filter(e -> e.getId().equals(p.getName()))
                    .findFirst().orElseThrow().getType();
            if (p.getType().isArray()) {
                List<Object> items = new ArrayList<>();
                // Reads name.1, name.2 and on until the first missing index, so name.1 and name.3
                // without name.2 yield one element.
                for (int j = 1; taskFile.getProperty(p.getName() + "." + j) != null; j++) {
                    items.add(argument(type, taskFile.getProperty(p.getName() + "." + j).trim(), definition, context));
                }
                // A zero-length array of the component type makes toArray return that exact class,
                // e.g. Variable[], which invoke needs in place of Object[].
                args[i] = items.toArray((Object[]) Array.newInstance(p.getType().getComponentType(), 0));
            } else {
                String text = taskFile.getProperty(p.getName());
                args[i] = text == null ? null : argument(type, text.trim(), definition, context);
            }
        }
        return args;
    }

    /**
     * A variable type takes TYPE:value, e.g. INTEGER:5 gives an INTEGER Variable holding 5 and
     * INTEGER alone one holding the default; limit 2 keeps later colons in the value.
     */
    private static Object argument(Type<?> type, String text, ApplicationDefinitionBuilder definition, ContextVariables context) {
        if (type == Types.VARIABLE || type == Types.VARIABLE_ARRAY) {
            String[] typed = text.split(":", 2);
            Type<?> variableType = Types.valueOf(typed[0]);
            return new Variable(variableType, typed.length > 1 ? value(variableType, typed[1]) : variableType.defaultValue());
        }
        if (type == Types.FUNCTION_ARRAY) {
            return function(text, definition, context);
        }
        return value(Types.isArray(type) ? elementType(type) : type, text);
    }

    private static Type<?> elementType(Type<?> arrayType) {
        // Strips the _ARRAY suffix, e.g. STRING_ARRAY becomes STRING; the name must end with that
        // suffix.
        return Types.valueOf(arrayType.getName().substring(0, arrayType.getName().length() - "_ARRAY".length()));
    }

    /** The stand-in's expressions: a literal TYPE:text, or context:KEY reading a context variable. */
    private static FunctionCall function(String text, ApplicationDefinitionBuilder definition, ContextVariables context) {
        String[] typed = text.split(":", 2);
        boolean contextRead = typed[0].equals("context");
        // For context:KEY the return type is the declared type of context variable KEY; an
        // undeclared key throws NoSuchElementException.
        Type<?> returnType = contextRead
                ? definition.getContextVariables().stream().filter(c -> c.getId().equals(typed[1])).findFirst().orElseThrow().getType()
                : Types.valueOf(typed[0]);
        // A literal is parsed once here, while a context read happens on every call and so sees
        // values written later.
        Object literal = contextRead ? null : value(returnType, typed[1]);
        return new FunctionCall() {
            @Override
            public Object call() {
                return contextRead ? context.get(typed[1]) : literal;
            }

            @Override
            public Type<?> getReturnType() {
                return returnType;
            }
        };
    }

    private static Object value(Type<?> type, String text) {
        if (Types.isArray(type)) {
            Object[] empty = (Object[]) type.defaultValue();
            // Elements are split on |, e.g. a|b gives two; copying the default array keeps its
            // runtime element class.
            return Arrays.stream(text.split("\\|")).map(t -> value(elementType(type), t)).toArray(n -> Arrays.copyOf(empty, n));
        }
        switch (type.getName()) {
            // Boolean.valueOf gives false for anything but true in any case, while the number and
            // date parsers throw on malformed text.
            case "BOOLEAN": return Boolean.valueOf(text);
            case "INTEGER": return Integer.valueOf(text);
            case "FLOAT": return Double.valueOf(text);
            case "DATE": return LocalDate.parse(text);
            case "DATETIME": return LocalDateTime.parse(text);
            default: return text;
        }
    }

    private static String show(Object value) {
        return value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
    }

    private static Properties load(String path) throws Exception {
        Properties task = new Properties();
        // A UTF-8 Reader keeps non-ASCII text intact, where Properties.load on a stream would read
        // ISO-8859-1.
        try (FileReader reader = new FileReader(path, StandardCharsets.UTF_8)) {
            task.load(reader);
        }
        return task;
    }
}
